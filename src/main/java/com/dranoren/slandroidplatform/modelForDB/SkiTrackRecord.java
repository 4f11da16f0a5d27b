/*
 * Maps one cursor row of track data into a SkiTrackRecord, exposed as a SkiCompleted through
 * CURSOR_MAPPER, an RxJava Func1 wrapper around fromCursor. The constructor passes every argument
 * straight to SkiCompletedValue in the same order, so this class adds only the column mapping.
 */
package com.dranoren.slandroidplatform.modelForDB;

import android.database.Cursor;

import rx.functions.Func1;

final class SkiTrackRecord extends SkiCompletedValue {

    /**
     * The shared stateless mapper narrows its call's return to SkiTrackRecord, which still
     * satisfies the SkiCompleted result type.
     */
    static final Func1<Cursor, SkiCompleted> CURSOR_MAPPER = new Func1<Cursor, SkiCompleted>() {
        @Override
        public SkiTrackRecord call(Cursor cursor) {

            return fromCursor(cursor);
        }
    };

    /**
     * The fourteen arguments are positional and include seven adjacent doubles, so a swapped pair
     * would compile and silently store values in the wrong fields.
     */
    SkiTrackRecord(String guid, String guidGroup, String createdDate, String dbKey, String name, int type, int difficulty,
                   double avgSpeed, double duration, double linearDistance, double vertDistance, double maxSpeed,
                   double maxSlope, double avgSlope){
        super(guid, guidGroup, createdDate,dbKey,  name, type, difficulty, avgSpeed, duration, linearDistance, vertDistance,
                maxSpeed, maxSlope, avgSlope );
    }

    /**
     * Reads the row the cursor currently points at and does not move it. DEVICEDB_KEY feeds dbKey,
     * and TYPE and DIFFICULTY are read as ints. Unlike the ski group mapping, this reads no
     * MAX_ALTITUDE or SAVED_TO_SERVER column, so a track query needs neither. A column missing
     * from the result makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    static SkiTrackRecord fromCursor(Cursor cursor) {

        String guid = cursor.getString(cursor.getColumnIndexOrThrow("GUID"));
        String guidGroup = cursor.getString(cursor.getColumnIndexOrThrow("GUID_GROUP"));
        String createdDate = cursor.getString(cursor.getColumnIndexOrThrow("CREATED_DATE"));
        String dbKey = cursor.getString(cursor.getColumnIndexOrThrow("DEVICEDB_KEY"));
        String name = cursor.getString(cursor.getColumnIndexOrThrow("NAME"));
        int type = cursor.getInt(cursor.getColumnIndexOrThrow("TYPE"));
        int difficulty = cursor.getInt(cursor.getColumnIndexOrThrow("DIFFICULTY"));
        double avgSpeed = cursor.getDouble(cursor.getColumnIndexOrThrow("AVG_SPEED"));
        double duration = cursor.getDouble(cursor.getColumnIndexOrThrow("DURATION"));
        double linearDistance = cursor.getDouble(cursor.getColumnIndexOrThrow("LINEAR_DISTANCE"));
        double vertDistance = cursor.getDouble(cursor.getColumnIndexOrThrow("VERT_DISTANCE"));
        double maxSpeed = cursor.getDouble(cursor.getColumnIndexOrThrow("MAX_SPEED"));
        double maxSlope = cursor.getDouble(cursor.getColumnIndexOrThrow("MAX_SLOPE"));
        double avgSlope = cursor.getDouble(cursor.getColumnIndexOrThrow("AVG_SLOPE"));

        return new SkiTrackRecord(guid, guidGroup, createdDate, dbKey, name, type, difficulty,
                avgSpeed, duration, linearDistance, vertDistance,
                maxSpeed, maxSlope, avgSlope
        );
    }
}
