/*
 * Describes one group of completed ski tracks as a database row: column constants, abstract
 * accessors, marshal to ContentValues, and reading back from a Cursor through SkiGroupRecord. New
 * instances come from a package-private Builder supplied by SkiGroupValue, which create fills
 * completely. Besides the row values, each object carries two public lists, one of tracks and one
 * of persons, that are not written by marshal.
 */
package com.dranoren.slandroidplatform.modelForDB;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

import rx.functions.Func1;

abstract public class SkiGroup implements Serializable{

    public final static String TABLE = "TABLE_SKI_GROUP_MODEL";
    public final static String ID = "ID";
    public final static String GUID = "GUID";
    public final static String GUID_RESORT = "GUID_RESORT";
    public final static String CREATED_DATE = "CREATED_DATE";
    public final static String AVG_SPEED = "AVG_SPEED";
    public final static String DURATION = "DURATION";
    public final static String LINEAR_DISTANCE = "LINEAR_DISTANCE";
    public final static String VERT_DISTANCE = "VERT_DISTANCE";
    public final static String MAX_ALTITUDE = "MAX_ALTITUDE";
    public final static String MAX_SPEED = "MAX_SPEED";
    public final static String MAX_SLOPE = "MAX_SLOPE";
    public final static String AVG_SLOPE = "AVG_SLOPE";
    public final static String SAVED_TO_SERVER = "SAVED_TO_SERVER";

    /**
     * Follows the same rule as the track comparator: dates compare as text, ignoring case, so only
     * a fixed-width date format sorts chronologically.
     */
    public static final Comparator<SkiGroup> COMPARATOR_CREATED_DATE = new Comparator<SkiGroup>()
    {
        public int compare(SkiGroup object1, SkiGroup object2)
        {
            return object1.createdDate().compareToIgnoreCase(object2.createdDate());
        }
    };

    /**
     * Public, mutable and null by default. Neither create nor marshal touches these lists, so
     * readers must check for null.
     */
    public List<SkiCompleted> completedObjectsList = null;
    public List<SkiPerson> personList = null;

    public abstract String guid();
    public abstract String guidResort();
    public abstract String createdDate();
    public abstract double avgSpeed();
    public abstract double duration();
    public abstract double linearDistance();
    public abstract double vertDistance();
    public abstract double maxAltitude();
    public abstract double maxSpeed();
    public abstract double maxSlope();
    public abstract double avgSlope();
    public abstract int savedToServer();

    /**
     * Writes twelve value columns, one per accessor. No ID is written and neither list is stored;
     * SkiCompleted and SkiPerson rows carry a GUID_GROUP column of their own.
     */
    public ContentValues marshal(){
        ContentValues cv = new ContentValues();
        cv.put(SkiGroup.GUID, guid());
        cv.put(SkiGroup.GUID_RESORT, guidResort());
        cv.put(SkiGroup.CREATED_DATE, createdDate());
        cv.put(SkiGroup.AVG_SPEED, avgSpeed());
        cv.put(SkiGroup.DURATION, duration());
        cv.put(SkiGroup.LINEAR_DISTANCE, linearDistance());
        cv.put(SkiGroup.VERT_DISTANCE, vertDistance());
        cv.put(SkiGroup.MAX_ALTITUDE, maxAltitude());
        cv.put(SkiGroup.MAX_SPEED, maxSpeed());
        cv.put(SkiGroup.MAX_SLOPE, maxSlope());
        cv.put(SkiGroup.AVG_SLOPE, avgSlope());
        cv.put(SkiGroup.SAVED_TO_SERVER, savedToServer());

        return cv;
    }

    /**
     * Delegates row reading to SkiGroupRecord; keep its column handling in step with marshal.
     */
    public static SkiGroup create(Cursor cursor){
        return SkiGroupRecord.fromCursor(cursor);
    }

    /**
     * Shared RxJava mapper that turns each Cursor row of a query stream into a SkiGroup.
     */
    public static Func1<Cursor, SkiGroup> mapper() {
        return SkiGroupRecord.CURSOR_MAPPER;
    }

    static Builder newBuilder()
    {
        return new SkiGroupValue.SkiGroupValueBuilder();
    }

    public abstract static class Builder
    {
        abstract Builder setGuid(String guid);
        abstract Builder setGuidResort(String guidResort);
        abstract Builder setCreatedDate(String date);
        abstract Builder setAvgSpeed(double speed);
        abstract Builder setDuration(double duration);
        abstract Builder setLinearDistance(double linearDist);
        abstract Builder setVertDistance(double vertDist);
        abstract Builder setMaxAltitude(double altitude);
        abstract Builder setMaxSpeed(double speed);
        abstract Builder setMaxSlope(double slope);
        abstract Builder setAvgSlope(double slope);
        abstract Builder setSavedToServer(int savedToServer);
        abstract SkiGroup build();
    }

    /**
     * Sets all twelve properties in one chain, so build receives no unset property; the two lists
     * are not touched here.
     */
    public static SkiGroup create(String guid, String guidResort, String createdDate, double avgSpeed,
                                  double duration, double linearDistance, double vertDistance, double maxAltitude,
                                  double maxSpeed, double maxSlope, double avgSlope, int savedToServer){
        return newBuilder()
                .setGuid(guid)
                .setGuidResort(guidResort)
                .setCreatedDate(createdDate)
                .setAvgSpeed(avgSpeed)
                .setDuration(duration)
                .setLinearDistance(linearDistance)
                .setVertDistance(vertDistance)
                .setMaxAltitude(maxAltitude)
                .setMaxSpeed(maxSpeed)
                .setMaxSlope(maxSlope)
                .setAvgSlope(avgSlope)
                .setSavedToServer(savedToServer)
                .build();
    }
}
