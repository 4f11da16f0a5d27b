/*
 * Keeps a local queue of tracking sessions in the CustomerTrackingSessions table and implements
 * CustomerTrackingSessionsQueueDao over a RoomDatabase. Rows enter through create. They are read
 * back whole by get, getBySessionIds and readDataToSync, or summed per ipCode into
 * CustomerTrackingSessionsAggregateEntity totals for today or per season. Rows are marked by
 * setting isSynced to 1 by sessionId, and deleteOldSynced removes only rows that are both marked
 * and dated before a cutoff, so it never prunes unsynced rows. Each overridden method is a suspend
 * function seen from Java: it takes a Continuation and hands its work to CoroutinesRoom.execute or
 * withTransaction. Every write runs inside a transaction.
 */
package com.lorsalix.app.data.customer.stats.tracking.queue.sessions;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Holds one database handle and two reusable helpers built once in the constructor. The query
 * methods acquire a pooled RoomSQLiteQuery on each call, and updateToSyncedBySessionId compiles
 * its own statement because its SQL changes with the list size.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerTrackingSessionsQueueDao_Impl implements CustomerTrackingSessionsQueueDao {
  // Every statement, cursor and transaction in this class goes through this handle. It is set once
  // from the constructor argument and never replaced.
  private final RoomDatabase __db;

  // The insert helper that every create call reuses. It takes its SQL from createQuery and fills
  // the placeholders for each entity through bind.
  private final EntityInsertionAdapter<CustomerTrackingSessionsQueueEntity> __insertionAdapterOfCustomerTrackingSessionsQueueEntity;

  // The one compiled DELETE that all deleteOldSynced calls share. Each acquire must be matched by
  // a release, which that method does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldSynced;

  // Only builds the two helpers from the given database. No SQL runs here.
  public CustomerTrackingSessionsQueueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerTrackingSessionsQueueEntity = new EntityInsertionAdapter<CustomerTrackingSessionsQueueEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a stored row with the same sessionId whole, as the DAO's
        // onConflict says.
        return "INSERT OR REPLACE INTO `CustomerTrackingSessions` (`sessionId`,`ipCode`,`seasonId`,`mountainId`,`verticalFeet`,`bowlLaps`,`isSynced`,`date`,`startedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Fills the nine placeholders in the same order as the column list in createQuery: 1
      // sessionId, 2 ipCode, 3 seasonId, 4 mountainId, 5 verticalFeet, 6 bowlLaps, 7 isSynced, 8
      // date, 9 startedAt. Changing the order on one side without the other would store values in
      // the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          CustomerTrackingSessionsQueueEntity value) {
        // A null sessionId is bound as SQL NULL instead of being passed to bindString. seasonId
        // below is handled the same way.
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        stmt.bindLong(2, value.getIpCode());
        if (value.getSeasonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSeasonId());
        }
        stmt.bindLong(4, value.getMountainId());
        // The float verticalFeet is widened to double for bindDouble. The read paths turn it back
        // into a float with getFloat.
        stmt.bindDouble(5, value.getVerticalFeet());
        stmt.bindLong(6, value.getBowlLaps());
        final int _tmp;
        // true is stored as 1 and false as 0. These are the values that the isSynced = 1 and
        // isSynced = 0 filters in the queries below test.
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getDate());
        stmt.bindLong(9, value.getStartedAt());
      }
    };
    // The single ? is the cutoff. The test is strict, so a row whose date equals the cutoff is
    // kept.
    this.__preparedStmtOfDeleteOldSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomerTrackingSessions WHERE date < ? AND isSynced = 1";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any insert throws, endTransaction runs without
  // setTransactionSuccessful and none of the rows are kept. The true flag tells CoroutinesRoom to
  // run the callable as a write in a transaction context.
  @Override
  public Object create(final List<CustomerTrackingSessionsQueueEntity> entries,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are inserted in list order. If the list holds session A twice, the values of the
          // second A are what remain.
          __insertionAdapterOfCustomerTrackingSessionsQueueEntity.insert(entries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default updateSyncedEntries body inside withTransaction. Its calls on
  // this instance share one transaction and are rolled back together if it throws.
  @Override
  public Object updateSyncedEntries(final List<String> sessionIds,
      Continuation<? super Unit> $completion) {
    return androidx.room.RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super kotlin.Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super kotlin.Unit> __cont) {
        return CustomerTrackingSessionsQueueDao.DefaultImpls.updateSyncedEntries(CustomerTrackingSessionsQueueDao_Impl.this, sessionIds, __cont);
      }
    }, $completion);
  }

  // Deletes rows that are both synced and dated strictly before startOfToday. Example: with
  // startOfToday 1000, a synced row dated 999 is deleted. A synced row dated 1000 and an unsynced
  // row dated 5 both stay.
  @Override
  public Object deleteOldSynced(final long startOfToday, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldSynced.acquire();
        // The cutoff is bound before the transaction opens. Only the DELETE itself runs inside the
        // transaction.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startOfToday);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally hands the shared statement back even when the delete or the
          // transaction throws. Without it, later calls could not reuse the statement.
          __preparedStmtOfDeleteOldSynced.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads every row of the table, synced or not, in no set order. An empty table gives an empty
  // list.
  @Override
  public Object get(Continuation<? super List<CustomerTrackingSessionsQueueEntity>> $completion) {
    final String _sql = "SELECT * FROM CustomerTrackingSessions";
    // The query is taken from Room's pool outside the callable and released in the callable's
    // finally, so it must not be used after the read ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets CoroutinesRoom abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, not a write transaction. The other query methods below use
    // the same pattern.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerTrackingSessionsQueueEntity>>() {
      @Override
      public List<CustomerTrackingSessionsQueueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the column order of SELECT *
          // does not matter. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfIpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ipCode");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfMountainId = CursorUtil.getColumnIndexOrThrow(_cursor, "mountainId");
          final int _cursorIndexOfVerticalFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalFeet");
          final int _cursorIndexOfBowlLaps = CursorUtil.getColumnIndexOrThrow(_cursor, "bowlLaps");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          // The list is sized from the row count, so an empty result still returns an empty list,
          // never null.
          final List<CustomerTrackingSessionsQueueEntity> _result = new ArrayList<CustomerTrackingSessionsQueueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerTrackingSessionsQueueEntity _item;
            final String _tmpSessionId;
            // sessionId and seasonId are checked with isNull, so a stored NULL comes back as a
            // null String.
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpIpCode;
            _tmpIpCode = _cursor.getInt(_cursorIndexOfIpCode);
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpMountainId;
            _tmpMountainId = _cursor.getInt(_cursorIndexOfMountainId);
            final float _tmpVerticalFeet;
            _tmpVerticalFeet = _cursor.getFloat(_cursorIndexOfVerticalFeet);
            final int _tmpBowlLaps;
            _tmpBowlLaps = _cursor.getInt(_cursorIndexOfBowlLaps);
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            // Any nonzero stored value reads as true, not only 1.
            _tmpIsSynced = _tmp != 0;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpStartedAt;
            _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            // The constructor arguments follow the same nine-column order that bind uses.
            _item = new CustomerTrackingSessionsQueueEntity(_tmpSessionId,_tmpIpCode,_tmpSeasonId,_tmpMountainId,_tmpVerticalFeet,_tmpBowlLaps,_tmpIsSynced,_tmpDate,_tmpStartedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both happen even if
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the rows whose sessionId is in the list. Ids with no stored row add nothing, and a
  // repeated id still yields its row once. The result follows SQLite's order, not the input order.
  @Override
  public Object getBySessionIds(final List<String> sessionIds,
      Continuation<? super List<CustomerTrackingSessionsQueueEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CustomerTrackingSessions WHERE sessionId IN (");
    final int _inputSize = sessionIds.size();
    // The placeholder count must equal the number of values bound below. For two ids the SQL ends
    // "IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count given to acquire equals the number of ids, so the query has one bind slot
    // per placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at index 1 and advances once per id, so the n-th id fills the n-th
    // placeholder. A null id is bound as NULL, which an IN test never matches.
    for (String _item : sessionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerTrackingSessionsQueueEntity>>() {
      @Override
      public List<CustomerTrackingSessionsQueueEntity> call() throws Exception {
        // The ids were bound before the callable was created. Here the query only runs and its
        // rows are mapped the same way get does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfIpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ipCode");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfMountainId = CursorUtil.getColumnIndexOrThrow(_cursor, "mountainId");
          final int _cursorIndexOfVerticalFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalFeet");
          final int _cursorIndexOfBowlLaps = CursorUtil.getColumnIndexOrThrow(_cursor, "bowlLaps");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final List<CustomerTrackingSessionsQueueEntity> _result = new ArrayList<CustomerTrackingSessionsQueueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerTrackingSessionsQueueEntity _item_1;
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpIpCode;
            _tmpIpCode = _cursor.getInt(_cursorIndexOfIpCode);
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpMountainId;
            _tmpMountainId = _cursor.getInt(_cursorIndexOfMountainId);
            final float _tmpVerticalFeet;
            _tmpVerticalFeet = _cursor.getFloat(_cursorIndexOfVerticalFeet);
            final int _tmpBowlLaps;
            _tmpBowlLaps = _cursor.getInt(_cursorIndexOfBowlLaps);
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp != 0;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpStartedAt;
            _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            _item_1 = new CustomerTrackingSessionsQueueEntity(_tmpSessionId,_tmpIpCode,_tmpSeasonId,_tmpMountainId,_tmpVerticalFeet,_tmpBowlLaps,_tmpIsSynced,_tmpDate,_tmpStartedAt);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // userId is matched against ipCode. Only rows with isSynced 0 and a date at or after
  // startOfToday are summed. max(seasonId) returns the greatest of their season strings, so for
  // seasons 'a' and 'b' the result carries 'b'.
  @Override
  public Object getUnsyncedTodayAggregate(final int userId, final long startOfToday,
      Continuation<? super CustomerTrackingSessionsAggregateEntity> $completion) {
    // An aggregate without GROUP BY always yields one row. Example: unsynced rows of 1200.5 ft
    // with 3 laps and 800 ft with 2 laps give 2000.5 ft and 5 laps.
    final String _sql = "SELECT ipCode, max(seasonId) AS seasonId, sum(verticalFeet) AS verticalFeet, sum(bowlLaps) AS bowlLaps FROM CustomerTrackingSessions WHERE ipCode = ? AND isSynced = 0 AND date >= ?";
    // Two arguments are bound in SQL order: the ipCode value first, then the date cutoff.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startOfToday);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomerTrackingSessionsAggregateEntity>() {
      @Override
      public CustomerTrackingSessionsAggregateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ipCode");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfVerticalFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalFeet");
          final int _cursorIndexOfBowlLaps = CursorUtil.getColumnIndexOrThrow(_cursor, "bowlLaps");
          final CustomerTrackingSessionsAggregateEntity _result;
          // With no unsynced rows since the start of today the one row holds only NULLs (ipCode
          // too), and the result is null rather than zero totals.
          if (_cursor.moveToFirst() && !_cursor.isNull(_cursorIndexOfIpCode)) {
            final int _tmpIpCode;
            // ipCode is known to be non-null here because the check above passed.
            _tmpIpCode = _cursor.getInt(_cursorIndexOfIpCode);
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final float _tmpVerticalFeet;
            // The sum of verticalFeet is read with getFloat and the sum of bowlLaps with getInt.
            _tmpVerticalFeet = _cursor.getFloat(_cursorIndexOfVerticalFeet);
            final int _tmpBowlLaps;
            _tmpBowlLaps = _cursor.getInt(_cursorIndexOfBowlLaps);
            _result = new CustomerTrackingSessionsAggregateEntity(_tmpIpCode,_tmpSeasonId,_tmpVerticalFeet,_tmpBowlLaps);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The seasonId <> '' test also leaves out rows whose seasonId is NULL, because a comparison with
  // NULL is never true. Within each group, max(seasonId) is just that group's seasonId, and ipCode
  // is the bound value.
  @Override
  public Object getUnsyncedSeasonAggregate(final int userId,
      Continuation<? super List<CustomerTrackingSessionsAggregateEntity>> $completion) {
    // One row per non-empty seasonId for this ipCode, newest season first. No unsynced rows gives
    // an empty list.
    final String _sql = "SELECT ipCode, max(seasonId) AS seasonId, sum(verticalFeet) AS verticalFeet, sum(bowlLaps) AS bowlLaps FROM CustomerTrackingSessions WHERE ipCode = ? AND isSynced = 0 AND seasonId <> '' GROUP BY seasonId ORDER BY seasonId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument is userId, compared with ipCode.
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerTrackingSessionsAggregateEntity>>() {
      @Override
      public List<CustomerTrackingSessionsAggregateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ipCode");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfVerticalFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalFeet");
          final int _cursorIndexOfBowlLaps = CursorUtil.getColumnIndexOrThrow(_cursor, "bowlLaps");
          // No null-ipCode check is needed here, because GROUP BY gives no rows at all when
          // nothing matches.
          final List<CustomerTrackingSessionsAggregateEntity> _result = new ArrayList<CustomerTrackingSessionsAggregateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerTrackingSessionsAggregateEntity _item;
            final int _tmpIpCode;
            _tmpIpCode = _cursor.getInt(_cursorIndexOfIpCode);
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final float _tmpVerticalFeet;
            _tmpVerticalFeet = _cursor.getFloat(_cursorIndexOfVerticalFeet);
            final int _tmpBowlLaps;
            _tmpBowlLaps = _cursor.getInt(_cursorIndexOfBowlLaps);
            _item = new CustomerTrackingSessionsAggregateEntity(_tmpIpCode,_tmpSeasonId,_tmpVerticalFeet,_tmpBowlLaps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every unsynced row for one ipCode, whatever its date, with all columns. A row keeps
  // appearing here until updateToSyncedBySessionId or another write sets its isSynced to 1.
  @Override
  public Object readDataToSync(final int userId,
      Continuation<? super List<CustomerTrackingSessionsQueueEntity>> $completion) {
    final String _sql = "SELECT * FROM CustomerTrackingSessions WHERE ipCode = ? AND isSynced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerTrackingSessionsQueueEntity>>() {
      @Override
      public List<CustomerTrackingSessionsQueueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfIpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ipCode");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfMountainId = CursorUtil.getColumnIndexOrThrow(_cursor, "mountainId");
          final int _cursorIndexOfVerticalFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalFeet");
          final int _cursorIndexOfBowlLaps = CursorUtil.getColumnIndexOrThrow(_cursor, "bowlLaps");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final List<CustomerTrackingSessionsQueueEntity> _result = new ArrayList<CustomerTrackingSessionsQueueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerTrackingSessionsQueueEntity _item;
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpIpCode;
            _tmpIpCode = _cursor.getInt(_cursorIndexOfIpCode);
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final int _tmpMountainId;
            _tmpMountainId = _cursor.getInt(_cursorIndexOfMountainId);
            final float _tmpVerticalFeet;
            _tmpVerticalFeet = _cursor.getFloat(_cursorIndexOfVerticalFeet);
            final int _tmpBowlLaps;
            _tmpBowlLaps = _cursor.getInt(_cursorIndexOfBowlLaps);
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp != 0;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpStartedAt;
            _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            _item = new CustomerTrackingSessionsQueueEntity(_tmpSessionId,_tmpIpCode,_tmpSeasonId,_tmpMountainId,_tmpVerticalFeet,_tmpBowlLaps,_tmpIsSynced,_tmpDate,_tmpStartedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets isSynced to 1 on every row whose sessionId is listed and leaves all other columns
  // unchanged. Ids with no stored row change nothing. Repeating the call for the same ids leaves
  // them at 1.
  @Override
  public Object updateToSyncedBySessionId(final List<String> sessionIds,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE CustomerTrackingSessions SET isSynced = 1 WHERE sessionId IN (");
        final int _inputSize = sessionIds.size();
        // One placeholder is added per id, so three ids give "IN (?,?,?)". The SQL is therefore
        // built fresh for each call and cannot use a shared cached statement.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on the thread that runs the callable and is used for this call
        // only.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in list order from index 1, matching the placeholders. A null id is bound
        // as NULL, which matches no row.
        for (String _item : sessionIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The bindings are already in place, so the transaction wraps only the UPDATE. If it
        // throws, the flags stay as they were.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No type converters are needed. Every column maps to a String, int, float, long or boolean that
  // the statement and cursor handle directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
