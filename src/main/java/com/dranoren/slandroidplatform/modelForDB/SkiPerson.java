/*
 * Describes one person in a ski group as a database row: column constants, abstract accessors,
 * marshal to ContentValues, and reading back through SkiPersonRecord. New objects are built
 * through a package-private Builder supplied by SkiPersonValue.
 */
package com.dranoren.slandroidplatform.modelForDB;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Comparator;

import rx.functions.Func1;

abstract public class SkiPerson {
    public final static String TABLE = "TABLE_SKI_PERSON_MODEL";
    public final static String ID = "ID";
    public final static String GUID = "GUID";
    public final static String EMAIL = "EMAIL";
    public final static String FIRST_NAME = "FIRST_NAME";
    public final static String LAST_NAME = "LAST_NAME";
    public final static String GUID_GROUP = "GUID_GROUP";

    /**
     * Compares first names only, ignoring case, so first names "ann" and "Ann" compare as 0
     * whatever the last names are. A null first name on either side throws NullPointerException.
     */
    public static final Comparator<SkiPerson> COMPARATOR_NAME = new Comparator<SkiPerson>()
    {
        public int compare(SkiPerson object1, SkiPerson object2)
        {
            return object1.firstName().compareToIgnoreCase(object2.firstName());
        }
    };

    public abstract String guid();
    public abstract String email();
    public abstract String firstName();
    public abstract String lastName();
    public abstract String groupGuid();

    /**
     * Writes five columns, including the group GUID taken from groupGuid(); ID is not written.
     */
    public ContentValues marshal(){
        ContentValues cv = new ContentValues();
        cv.put(SkiPerson.EMAIL, email());
        cv.put(SkiPerson.FIRST_NAME, firstName());
        cv.put(SkiPerson.LAST_NAME, lastName());
        cv.put(SkiPerson.GUID_GROUP, groupGuid());
        cv.put(SkiPerson.GUID, guid());

        return cv;
    }

    public static SkiPerson create(Cursor cursor){
        return SkiPersonRecord.fromCursor(cursor);
    }

    public static Func1<Cursor, SkiPerson> mapper() {
        return SkiPersonRecord.CURSOR_MAPPER;
    }

    static Builder newBuilder()
    {
        return new SkiPersonValue.SkiPersonValueBuilder();
    }

    public abstract static class Builder
    {
        abstract Builder setGuid(String guid);
        abstract Builder setEmail(String email);
        abstract Builder setFirstName(String firstName);
        abstract Builder setLastName(String lastName);
        abstract Builder setGroupGuid(String guid);
        abstract SkiPerson build();
    }

    /**
     * Sets all five properties in one chain before build, with the group GUID set last.
     */
    public static SkiPerson create(String guid, String email, String firstName, String lastName, String groupGuid){
        return newBuilder()
                .setGuid(guid)
                .setEmail(email)
                .setFirstName(firstName)
                .setLastName(lastName)
                .setGroupGuid(groupGuid)
                .build();
    }
}
