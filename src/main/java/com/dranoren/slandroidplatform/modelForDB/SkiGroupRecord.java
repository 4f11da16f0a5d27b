/*
 * Turns one database cursor row into an immutable ski group value. CURSOR_MAPPER wraps fromCursor
 * as an RxJava Func1 so it can be passed to code that maps each row of a query result.
 * SkiGroupValue's builder also reaches the package-private constructor, so both paths end in the
 * same null checks. Field storage, equality and hashing all live in SkiGroupValue, and this final
 * class adds only the column-to-field mapping.
 */
package com.dranoren.slandroidplatform.modelForDB;

import android.database.Cursor;

import rx.functions.Func1;

final class SkiGroupRecord extends SkiGroupValue {

    /**
     * The mapper is stateless, so one shared instance serves every query. Its call narrows the
     * return type to SkiGroupRecord, which still satisfies the Func1 result type SkiGroup.
     */
    static final Func1<Cursor, SkiGroup> CURSOR_MAPPER = new Func1<Cursor, SkiGroup>() {
        @Override
        public SkiGroupRecord call(Cursor cursor) {

            return fromCursor(cursor);
        }
    };

    SkiGroupRecord(String guid, String guid_resort, String createdDate, double avgSpeed, double duration,
                   double linearDistance, double vertDistance, double maxAltitude, double maxSpeed,
                   double maxSlope, double avgSlope, int savedToServer) {

        super(guid, guid_resort, createdDate, avgSpeed, duration, linearDistance,
                vertDistance, maxAltitude, maxSpeed, maxSlope, avgSlope, savedToServer);
    }

    /**
     * Reads only the row the cursor currently points at and never moves it, so the caller must
     * position the cursor first. Columns are looked up by name, so their order in the query does
     * not matter, but a column missing from the result makes getColumnIndexOrThrow throw
     * IllegalArgumentException. A null GUID, GUID_RESORT or CREATED_DATE makes the SkiGroupValue
     * constructor throw NullPointerException.
     */
    static SkiGroupRecord fromCursor(Cursor cursor) {

        String guid = cursor.getString(cursor.getColumnIndexOrThrow("GUID"));
        String guid_resort = cursor.getString(cursor.getColumnIndexOrThrow("GUID_RESORT"));
        String createdDate = cursor.getString(cursor.getColumnIndexOrThrow("CREATED_DATE"));

        double avgSpeed = cursor.getDouble(cursor.getColumnIndexOrThrow("AVG_SPEED"));
        double duration = cursor.getDouble(cursor.getColumnIndexOrThrow("DURATION"));
        double linearDistance = cursor.getDouble(cursor.getColumnIndexOrThrow("LINEAR_DISTANCE"));
        double vertDistance = cursor.getDouble(cursor.getColumnIndexOrThrow("VERT_DISTANCE"));

        double maxAltitude = cursor.getDouble(cursor.getColumnIndexOrThrow("MAX_ALTITUDE"));
        double maxSpeed = cursor.getDouble(cursor.getColumnIndexOrThrow("MAX_SPEED"));
        double maxSlope = cursor.getDouble(cursor.getColumnIndexOrThrow("MAX_SLOPE"));
        double avgSlope = cursor.getDouble(cursor.getColumnIndexOrThrow("AVG_SLOPE"));

        int saved_to_server = cursor.getInt(cursor.getColumnIndexOrThrow("SAVED_TO_SERVER"));

        // Arguments are positional and include eight adjacent doubles, so a swapped pair would
        // compile and silently store values in the wrong fields.
        return new SkiGroupRecord(guid, guid_resort, createdDate, avgSpeed, duration, linearDistance,
                vertDistance, maxAltitude, maxSpeed, maxSlope,
                avgSlope, saved_to_server);
    }
}
