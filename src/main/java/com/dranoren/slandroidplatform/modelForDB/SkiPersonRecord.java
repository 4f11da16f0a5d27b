/*
 * Maps one cursor row of person data into an immutable SkiPersonRecord, either directly through
 * fromCursor or through CURSOR_MAPPER, an RxJava Func1 wrapper around it. Storage, null checks and
 * equality are inherited from SkiPersonValue.
 */
package com.dranoren.slandroidplatform.modelForDB;

import android.database.Cursor;

import rx.functions.Func1;

final class SkiPersonRecord extends SkiPersonValue {

    static final Func1<Cursor, SkiPerson> CURSOR_MAPPER = new Func1<Cursor, SkiPerson>() {
        @Override
        public SkiPersonRecord call(Cursor cursor) {

            return fromCursor(cursor);
        }
    };

    SkiPersonRecord(String email, String firstName, String lastName, String groupGuid, String guid) {

        super(email, firstName, lastName, groupGuid, guid);
    }

    /**
     * Reads the current row without moving the cursor, and the GUID_GROUP column feeds groupGuid.
     * A null in any of the five columns makes the SkiPersonValue constructor throw
     * NullPointerException, and a missing column makes getColumnIndexOrThrow throw
     * IllegalArgumentException.
     */
    static SkiPersonRecord fromCursor(Cursor cursor) {

        String email = cursor.getString(cursor.getColumnIndexOrThrow("EMAIL"));
        String firstName = cursor.getString(cursor.getColumnIndexOrThrow("FIRST_NAME"));
        String lastName = cursor.getString(cursor.getColumnIndexOrThrow("LAST_NAME"));
        String groupGuid = cursor.getString(cursor.getColumnIndexOrThrow("GUID_GROUP"));
        String guid = cursor.getString(cursor.getColumnIndexOrThrow("GUID"));


        return new SkiPersonRecord(email, firstName, lastName, groupGuid, guid);
    }
}
