/*
 * Room access to a queue of tracking-stat rows in CustomerTrackingStats. create inserts one row.
 * readAggregates folds the rows into one entity per sessionId. deleteBySessionId removes the rows
 * of the given sessions, and deleteAll empties the table. Each method suspends through
 * CoroutinesRoom.execute; every write runs inside an explicit transaction, so a failure rolls the
 * change back and the exception reaches the caller.
 */
package com.lorsalix.app.data.customer.stats.tracking.queue.stats;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerTrackingStatsQueueDao_Impl implements CustomerTrackingStatsQueueDao {
  private final RoomDatabase __db;

  // One compiled INSERT is reused for every create call.
  private final EntityInsertionAdapter<CustomerTrackingStatsQueueEntity> __insertionAdapterOfCustomerTrackingStatsQueueEntity;

  // The DELETE statement is shared: each call acquires it and must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomerTrackingStatsQueueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerTrackingStatsQueueEntity = new EntityInsertionAdapter<CustomerTrackingStatsQueueEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT key.
        return "INSERT OR ABORT INTO `CustomerTrackingStats` (`id`,`ipCode`,`seasonId`,`sessionId`,`mountainId`,`verticalFeet`,`bowlLaps`,`date`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerTrackingStatsQueueEntity value) {
        // Example: an id of 0 becomes NULL and gets a fresh key. An id of 5 is stored as row 5,
        // and INSERT OR ABORT throws if row 5 already exists.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIpCode());
        // Only the two string columns can be null; they are bound as SQL NULL. Every other field
        // is a primitive.
        if (value.getSeasonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSeasonId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionId());
        }
        stmt.bindLong(5, value.getMountainId());
        // verticalFeet is a float, widened to double for the binding.
        stmt.bindDouble(6, value.getVerticalFeet());
        stmt.bindLong(7, value.getBowlLaps());
        stmt.bindLong(8, value.getDate());
        stmt.bindLong(9, value.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomerTrackingStats";
        return _query;
      }
    };
  }

  @Override
  public Object create(final CustomerTrackingStatsQueueEntity entry,
      Continuation<? super Unit> $completion) {
    // The true flag runs the block on Room's transaction executor. The explicit transaction below
    // still wraps the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerTrackingStatsQueueEntity.insert(entry);
          // The transaction is marked successful only after the insert succeeds. If the insert
          // throws, for example on a duplicate id, endTransaction in the finally block rolls it
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the finally
        // block after it ends, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object readAggregates(
      Continuation<? super List<CustomerTrackingStatsQueueEntity>> $completion) {
    // Groups by sessionId: vertical feet are summed, the highest bowlLaps and the earliest
    // createdAt are kept, and the other columns come from one row of the group that SQLite picks.
    // Rows with a NULL sessionId form a single group. Example: two "s1" rows with 1200 and 800
    // feet and 2 and 3 laps give one entity with 2000 feet and 3 laps.
    final String _sql = "SELECT ipCode, seasonId, sessionId, mountainId, SUM(verticalFeet) as verticalFeet, MAX(bowlLaps) as bowlLaps, date, MIN(createdAt) as createdAt FROM CustomerTrackingStats GROUP BY sessionId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction; the cancellation signal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerTrackingStatsQueueEntity>>() {
      @Override
      public List<CustomerTrackingStatsQueueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query selects no id, so that column is looked up without throwing and each
          // aggregate keeps the entity's default id of 0.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfIpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ipCode");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfMountainId = CursorUtil.getColumnIndexOrThrow(_cursor, "mountainId");
          final int _cursorIndexOfVerticalFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalFeet");
          final int _cursorIndexOfBowlLaps = CursorUtil.getColumnIndexOrThrow(_cursor, "bowlLaps");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final List<CustomerTrackingStatsQueueEntity> _result = new ArrayList<CustomerTrackingStatsQueueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerTrackingStatsQueueEntity _item;
            final int _tmpId;
            // This query never selects id, so this branch always runs. Passing such an entity to
            // create therefore gets it a new key.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpIpCode;
            _tmpIpCode = _cursor.getInt(_cursorIndexOfIpCode);
            final String _tmpSeasonId;
            // The aggregate for the NULL-session group comes back with a null sessionId.
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            final int _tmpMountainId;
            _tmpMountainId = _cursor.getInt(_cursorIndexOfMountainId);
            final float _tmpVerticalFeet;
            _tmpVerticalFeet = _cursor.getFloat(_cursorIndexOfVerticalFeet);
            final int _tmpBowlLaps;
            _tmpBowlLaps = _cursor.getInt(_cursorIndexOfBowlLaps);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new CustomerTrackingStatsQueueEntity(_tmpId,_tmpIpCode,_tmpSeasonId,_tmpSessionId,_tmpMountainId,_tmpVerticalFeet,_tmpBowlLaps,_tmpDate,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object returned to Room's pool even if reading a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBySessionId(final List<String> sessionIds,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list is built on each call because its length follows the input. Example:
        // ["a","b"] gives "IN (?,?)", with "a" bound at 1 and "b" at 2. SQLite accepts an empty
        // list, and then no rows match.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CustomerTrackingStats WHERE sessionId IN (");
        final int _inputSize = sessionIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled per call rather than shared, because its text changes with the
        // list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : sessionIds) {
          // A null element is bound as NULL, but "sessionId IN (NULL)" never matches, so rows with
          // a null session are not deleted this way.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // All arguments are bound before the transaction opens; only the delete itself runs inside
        // it.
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

  // Returns an empty list because every column maps directly to a SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
