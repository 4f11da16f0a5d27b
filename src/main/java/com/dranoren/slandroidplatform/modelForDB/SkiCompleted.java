/*
 * Defines one completed ski track as a database row: column-name constants, abstract accessors,
 * and conversion between objects and rows in both directions. marshal writes an object into
 * ContentValues keyed by the column constants. Reading goes through SkiTrackRecord, either one
 * Cursor row at a time or as an RxJava Func1 for mapping query streams. New objects come only from
 * the package-private Builder, whose concrete form is supplied by SkiCompletedValue. The full
 * create and createEmpty both chain every setter before build, because build rejects any property
 * that was not set.
 */
package com.dranoren.slandroidplatform.modelForDB;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Comparator;

import rx.functions.Func1;

public abstract class SkiCompleted {
    public final static String TABLE = "TABLE_SKI_COMPLETED_MODEL";
    public final static String ID = "ID";
    public final static String GUID = "GUID";
    public final static String GUID_GROUP = "GUID_GROUP";
    public final static String CREATED_DATE = "CREATED_DATE";
    public final static String DEVICEDB_KEY = "DEVICEDB_KEY";
    public final static String NAME = "NAME";
    public final static String TYPE = "TYPE";
    public final static String DIFFICULTY = "DIFFICULTY";
    public final static String AVG_SPEED = "AVG_SPEED";
    public final static String DURATION = "DURATION";
    public final static String LINEAR_DISTANCE = "LINEAR_DISTANCE";
    public final static String VERT_DISTANCE = "VERT_DISTANCE";
    public final static String MAX_SPEED = "MAX_SPEED";
    public final static String MAX_SLOPE = "MAX_SLOPE";
    public final static String AVG_SLOPE = "AVG_SLOPE";

    /**
     * Orders by the raw date strings, ignoring case, rather than by parsed dates. The order is
     * therefore chronological only when every date string has the same fixed-width layout; for
     * example "9" sorts after "10" because '9' is greater than '1'.
     */
    public static final Comparator<SkiCompleted> COMPARATOR_CREATED_DATE = new Comparator<SkiCompleted>()
    {
        public int compare(SkiCompleted object1, SkiCompleted object2)
        {
            return object1.createdDate().compareToIgnoreCase(object2.createdDate());
        }
    };

    public abstract String guidObject();
    public abstract String guidGroup();
    public abstract String createdDate();
    public abstract String deviceDbKey();
    public abstract String name();
    public abstract int type();
    public abstract int difficulty();
    public abstract double avgSpeed();
    public abstract double duration();
    public abstract double linearDistance();
    public abstract double vertDistance();
    public abstract double maxSpeed();
    public abstract double maxSlope();
    public abstract double avgSlope();

    /**
     * Puts fourteen columns, one per accessor; the ID and TABLE constants are not used as keys, so
     * no ID value is written here.
     */
    public ContentValues marshal(){
        ContentValues cv = new ContentValues();
        cv.put(SkiCompleted.GUID, guidObject());
        cv.put(SkiCompleted.GUID_GROUP, guidGroup());
        cv.put(SkiCompleted.CREATED_DATE, createdDate());
        cv.put(SkiCompleted.DEVICEDB_KEY, deviceDbKey());
        cv.put(SkiCompleted.NAME, name());
        cv.put(SkiCompleted.TYPE, type());
        cv.put(SkiCompleted.DIFFICULTY, difficulty());
        cv.put(SkiCompleted.AVG_SPEED, avgSpeed());
        cv.put(SkiCompleted.DURATION, duration());
        cv.put(SkiCompleted.LINEAR_DISTANCE, linearDistance());
        cv.put(SkiCompleted.VERT_DISTANCE, vertDistance());
        cv.put(SkiCompleted.MAX_SPEED, maxSpeed());
        cv.put(SkiCompleted.MAX_SLOPE, maxSlope());
        cv.put(SkiCompleted.AVG_SLOPE, avgSlope());

        return cv;
    }


    /**
     * Row reading is delegated to SkiTrackRecord, so keep its column handling in step with marshal
     * whenever columns are added or renamed.
     */
    public static SkiCompleted create(Cursor cursor){
        return SkiTrackRecord.fromCursor(cursor);
    }

    /**
     * Returns the shared mapper from SkiTrackRecord, suited to RxJava map calls over a stream of
     * Cursor rows.
     */
    public static Func1<Cursor, SkiCompleted> mapper() {
        return SkiTrackRecord.CURSOR_MAPPER;
    }

    /**
     * Package-private, so only this package can build instances. The returned builder needs every
     * property set before build, or build throws IllegalStateException naming the missing ones.
     */
    static Builder newBuilder()
    {
        return new SkiCompletedValue.SkiCompletedValueBuilder();
    }

    /**
     * Setters return the builder for chaining; in the concrete builder the string setters refuse
     * null immediately.
     */
    public abstract static class Builder
    {
        abstract Builder setGuidObject(String guid);
        abstract Builder setGuidGroup(String id);
        abstract Builder setCreatedDate(String date);
        abstract Builder setDeviceDbKey(String key);
        abstract Builder setName(String name);
        abstract Builder setType(int type);
        abstract Builder setDifficulty(int difficulty);
        abstract Builder setAvgSpeed(double speed);
        abstract Builder setDuration(double duration);
        abstract Builder setLinearDistance(double lineardistance);
        abstract Builder setVertDistance(double distance);
        abstract Builder setMaxSpeed(double speed);
        abstract Builder setMaxSlope(double slope);
        abstract Builder setAvgSlope(double avgSlope);
        abstract SkiCompleted build();
    }

    /**
     * Sets all fourteen properties, so build never reports a missing one. A null string argument
     * throws NullPointerException from its setter before build is reached.
     */
    public static SkiCompleted create(String guidObject, String guidGroup, String createdDate, String deviceDbKey,
                     String name, int type, int difficulty, double avgSpeed, double duration, double linearDistance,
                     double vertDistance, double maxSpeed, double maxSlope, double avgSlope){
        return newBuilder()
                .setGuidObject(guidObject)
                .setGuidGroup(guidGroup)
                .setCreatedDate(createdDate)
                .setDeviceDbKey(deviceDbKey)
                .setName(name)
                .setType(type)
                .setDifficulty(difficulty)
                .setAvgSpeed(avgSpeed)
                .setDuration(duration)
                .setLinearDistance(linearDistance)
                .setVertDistance(vertDistance)
                .setMaxSpeed(maxSpeed)
                .setMaxSlope(maxSlope)
                .setAvgSlope(avgSlope)
                .build();
    }

    /**
     * Works like the full create, but the seven measured doubles are set to 0 explicitly, because
     * build treats an unset double as missing and would throw. The result has every statistic at
     * zero.
     */
    public static SkiCompleted createEmpty(String guidObject, String guidGroup, String createdDate, String deviceDbKey,
                     String name, int type, int difficulty){
        return newBuilder()
                .setGuidObject(guidObject)
                .setGuidGroup(guidGroup)
                .setCreatedDate(createdDate)
                .setDeviceDbKey(deviceDbKey)
                .setName(name)
                .setType(type)
                .setDifficulty(difficulty)
                .setAvgSpeed(0)
                .setDuration(0)
                .setLinearDistance(0)
                .setVertDistance(0)
                .setMaxSpeed(0)
                .setMaxSlope(0)
                .setAvgSlope(0)
                .build();
    }
}
