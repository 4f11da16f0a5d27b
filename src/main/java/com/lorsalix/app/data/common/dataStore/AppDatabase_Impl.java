/*
 * Builds the SQLite store for two queue tables, CustomerTrackingStats and
 * CustomerTrackingSessions, and hands out their DAOs. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and checks the schema at version 2, and then builds the
 * helper from the configuration's factory. onOpen stores the live database and starts the
 * invalidation tracker, which watches both tables named in createInvalidationTracker. Each DAO
 * getter builds its DAO once, on first call, under a lock on this instance, and later calls reuse
 * it.
 */
package com.lorsalix.app.data.common.dataStore;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsQueueDao;
import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsQueueDao_Impl;
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.CustomerTrackingStatsQueueDao;
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.CustomerTrackingStatsQueueDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile CustomerTrackingSessionsQueueDao _customerTrackingSessionsQueueDao;
    private volatile CustomerTrackingStatsQueueDao _customerTrackingStatsQueueDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 passed to the delegate is the schema version. The first hash string must match the
        // value that createAllTables writes into room_master_table, or the open-time identity
        // check fails.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Each statement uses IF NOT EXISTS, so running it against a file that already
                // holds a table does not throw. CustomerTrackingStats keys on an autoincrement id,
                // so repeated sessionIds are allowed there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerTrackingStats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ipCode` INTEGER NOT NULL, `seasonId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `mountainId` INTEGER NOT NULL, `verticalFeet` REAL NOT NULL, `bowlLaps` INTEGER NOT NULL, `date` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
                // Here sessionId is the primary key, so each session has at most one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerTrackingSessions` (`sessionId` TEXT NOT NULL, `ipCode` INTEGER NOT NULL, `seasonId` TEXT NOT NULL, `mountainId` INTEGER NOT NULL, `verticalFeet` REAL NOT NULL, `bowlLaps` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `date` INTEGER NOT NULL, `startedAt` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash that Room reads on later opens to detect a
                // schema that no longer matches. INSERT OR REPLACE keeps that single row current.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b467a89a879a3bb69f00e61a27db662')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Dropping then notifying lets registered callbacks react to a destructive
                // migration after the data is already gone.
                _db.execSQL("DROP TABLE IF EXISTS `CustomerTrackingStats`");
                _db.execSQL("DROP TABLE IF EXISTS `CustomerTrackingSessions`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks may be null when no callbacks were registered, so every loop here is
                // guarded.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database must be stored before the tracker is initialised, and the tracker
                // before user callbacks run, so that those callbacks see a fully ready instance.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Triggers are removed before migrations run, so a migration can alter tables
                // without tripping them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives name, SQL type, NOT NULL flag, primary-key position (1 marks
                // the key, 0 means not part of it), default value and a created-from code. These
                // must mirror the CREATE TABLE statements exactly, since equals compares them with
                // the live table.
                HashMap<String, TableInfo.Column> _columnsCustomerTrackingStats = new HashMap<>(9);
                _columnsCustomerTrackingStats.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCustomerTrackingStats.put("ipCode", new TableInfo.Column("ipCode", "INTEGER", true, 0, null, 1));
                _columnsCustomerTrackingStats.put("seasonId", new TableInfo.Column("seasonId", "TEXT", true, 0, null, 1));
                _columnsCustomerTrackingStats.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
                _columnsCustomerTrackingStats.put("mountainId", new TableInfo.Column("mountainId", "INTEGER", true, 0, null, 1));
                _columnsCustomerTrackingStats.put("verticalFeet", new TableInfo.Column("verticalFeet", "REAL", true, 0, null, 1));
                _columnsCustomerTrackingStats.put("bowlLaps", new TableInfo.Column("bowlLaps", "INTEGER", true, 0, null, 1));
                _columnsCustomerTrackingStats.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsCustomerTrackingStats.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCustomerTrackingStats = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCustomerTrackingStats = new HashSet<>(0);
                TableInfo _infoCustomerTrackingStats = new TableInfo("CustomerTrackingStats", _columnsCustomerTrackingStats, _foreignKeysCustomerTrackingStats, _indicesCustomerTrackingStats);
                TableInfo _existingCustomerTrackingStats = TableInfo.read(_db, "CustomerTrackingStats");
                // Validation stops at the first mismatch, so when both tables differ only the
                // stats table is reported.
                if (!_infoCustomerTrackingStats.equals(_existingCustomerTrackingStats)) {
                    return new RoomOpenHelper.ValidationResult(false, "CustomerTrackingStats(com.lorsalix.app.data.customer.stats.tracking.queue.stats.CustomerTrackingStatsQueueEntity).\n Expected:\n" + _infoCustomerTrackingStats + "\n Found:\n" + _existingCustomerTrackingStats);
                }
                HashMap<String, TableInfo.Column> _columnsCustomerTrackingSessions = new HashMap<>(9);
                _columnsCustomerTrackingSessions.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, 1));
                _columnsCustomerTrackingSessions.put("ipCode", new TableInfo.Column("ipCode", "INTEGER", true, 0, null, 1));
                _columnsCustomerTrackingSessions.put("seasonId", new TableInfo.Column("seasonId", "TEXT", true, 0, null, 1));
                _columnsCustomerTrackingSessions.put("mountainId", new TableInfo.Column("mountainId", "INTEGER", true, 0, null, 1));
                _columnsCustomerTrackingSessions.put("verticalFeet", new TableInfo.Column("verticalFeet", "REAL", true, 0, null, 1));
                _columnsCustomerTrackingSessions.put("bowlLaps", new TableInfo.Column("bowlLaps", "INTEGER", true, 0, null, 1));
                _columnsCustomerTrackingSessions.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
                _columnsCustomerTrackingSessions.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsCustomerTrackingSessions.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCustomerTrackingSessions = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCustomerTrackingSessions = new HashSet<>(0);
                TableInfo _infoCustomerTrackingSessions = new TableInfo("CustomerTrackingSessions", _columnsCustomerTrackingSessions, _foreignKeysCustomerTrackingSessions, _indicesCustomerTrackingSessions);
                TableInfo _existingCustomerTrackingSessions = TableInfo.read(_db, "CustomerTrackingSessions");
                // Success is returned only once both tables match. The tables have no foreign keys
                // or indices, so both sets stay empty.
                if (_infoCustomerTrackingSessions.equals(_existingCustomerTrackingSessions)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "CustomerTrackingSessions(com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsQueueEntity).\n Expected:\n" + _infoCustomerTrackingSessions + "\n Found:\n" + _existingCustomerTrackingSessions);
            }
        }, "5b467a89a879a3bb69f00e61a27db662", "ae71816970abe3e972bdd8aae033e9a9");
        // The database file name comes from the configuration, and the open callback defined above
        // drives creation, migration and validation.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // There are no FTS shadow tables or views, so both maps are empty. Only writes to these
        // two table names notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomerTrackingStats", "CustomerTrackingSessions");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Clearing does blocking disk work, so calling it on the main thread is rejected up front.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, on
            // failure, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CustomerTrackingStats`");
            _db.execSQL("DELETE FROM `CustomerTrackingSessions`");
            super.setTransactionSuccessful();
        } finally {
            // The cleanup runs in finally, so it happens even when a delete throws. The checkpoint
            // folds write-ahead-log pages back into the main file before VACUUM rebuilds it to
            // reclaim space.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so it is skipped when an outer
            // transaction is still active.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares, so the
        // runtime can check that those converters were supplied.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(CustomerTrackingStatsQueueDao.class, CustomerTrackingStatsQueueDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CustomerTrackingSessionsQueueDao.class, CustomerTrackingSessionsQueueDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // com.lorsalix.app.data.common.dataStore.AppDatabase
    public CustomerTrackingStatsQueueDao getCustomerTrackingStatsQueueDao() {
        // This is double-checked locking. The volatile field lets the fast path return an
        // already-built DAO without locking, and the second null check inside the lock stops two
        // threads from each creating one.
        if (this._customerTrackingStatsQueueDao != null) {
            return this._customerTrackingStatsQueueDao;
        }
        synchronized (this) {
            if (this._customerTrackingStatsQueueDao == null) {
                this._customerTrackingStatsQueueDao = new CustomerTrackingStatsQueueDao_Impl(this);
            }
        }
        return this._customerTrackingStatsQueueDao;
    }

    @Override // com.lorsalix.app.data.common.dataStore.AppDatabase
    public CustomerTrackingSessionsQueueDao getCustomerTrackingSessionsQueueDao() {
        if (this._customerTrackingSessionsQueueDao != null) {
            return this._customerTrackingSessionsQueueDao;
        }
        synchronized (this) {
            // Same lazy, single-instance pattern as the stats DAO getter, on its own field but
            // sharing the same lock on this.
            if (this._customerTrackingSessionsQueueDao == null) {
                this._customerTrackingSessionsQueueDao = new CustomerTrackingSessionsQueueDao_Impl(this);
            }
        }
        return this._customerTrackingSessionsQueueDao;
    }
}
