/*
 * Holds a ski person's five string fields as an immutable value, with null checks in the
 * constructor, field-by-field equals, hashCode and toString, and a builder. The builder's build()
 * reaches this constructor through SkiPersonRecord. Every field is required, so the builder path
 * and the cursor path both reject nulls here.
 */
package com.dranoren.slandroidplatform.modelForDB;

abstract class SkiPersonValue extends SkiPerson {
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String groupGuid;
    private final String guid;

    /**
     * Each field is checked and assigned in parameter order. All five parameters are Strings, so a
     * caller that swaps two of them, such as groupGuid and guid, compiles without complaint.
     */
    SkiPersonValue(String email, String firstName, String lastName, String groupGuid, String guid) {
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        if (lastName == null) {
            throw new NullPointerException("Null lastName");
        }
        this.lastName = lastName;
        if (groupGuid == null) {
            throw new NullPointerException("Null groupGuid");
        }
        this.groupGuid = groupGuid;
        if (guid == null) {
            throw new NullPointerException("Null guid");
        }
        this.guid = guid;
    }

    @Override
    public String email() {
        return this.email;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SkiPerson qualifies and is read through its accessors, so equality does not depend
        // on the concrete class. String.equals makes every comparison case-sensitive.
        if (o instanceof SkiPerson) {
            SkiPerson that = (SkiPerson) o;
            return ((this.email.equals(that.email()))
                    && (this.firstName.equals(that.firstName()))
                    && (this.lastName.equals(that.lastName()))
                    && (this.groupGuid.equals(that.groupGuid()))
                    && (this.guid.equals(that.guid())));
        }
        return false;
    }

    @Override
    public String firstName() {
        return this.firstName;
    }

    @Override
    public String groupGuid() {
        return this.groupGuid;
    }

    @Override
    public String guid() {
        return this.guid;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme in equals order: email, firstName,
        // lastName, groupGuid, guid. Each step multiplies before XORing, so swapping two values,
        // such as firstName and lastName, usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        h ^= this.lastName.hashCode();
        h *= 1000003;
        h ^= this.groupGuid.hashCode();
        h *= 1000003;
        h ^= this.guid.hashCode();
        return h;
    }

    @Override
    public String lastName() {
        return this.lastName;
    }

    @Override
    public String toString() {
        return "SkiPerson{"
                + "email=" + email
                + ", firstName=" + firstName
                + ", lastName=" + lastName
                + ", groupGuid=" + groupGuid
                + ", guid=" + guid
                + "}";
    }

    /**
     * Collects the five strings through chainable setters that reject null at once. An unset field
     * stays null until build() checks it.
     */
    static class SkiPersonValueBuilder extends SkiPerson.Builder {
        private String email;
        private String firstName;
        private String lastName;
        private String groupGuid;
        private String guid;

        @Override
        SkiPerson.Builder setEmail(String email) {
            if (email == null) {
                throw new NullPointerException("Null email");
            }
            this.email = email;
            return this;
        }

        @Override
        SkiPerson.Builder setFirstName(String firstName) {
            if (firstName == null) {
                throw new NullPointerException("Null firstName");
            }
            this.firstName = firstName;
            return this;
        }

        @Override
        SkiPerson.Builder setGroupGuid(String groupGuid) {
            if (groupGuid == null) {
                throw new NullPointerException("Null groupGuid");
            }
            this.groupGuid = groupGuid;
            return this;
        }

        @Override
        SkiPerson.Builder setGuid(String guid) {
            if (guid == null) {
                throw new NullPointerException("Null guid");
            }
            this.guid = guid;
            return this;
        }

        @Override
        SkiPerson.Builder setLastName(String lastName) {
            if (lastName == null) {
                throw new NullPointerException("Null lastName");
            }
            this.lastName = lastName;
            return this;
        }

        @Override
        SkiPerson build() {
            // Appends the name of every unset field before throwing, so with email and guid unset
            // the message is "Missing required properties: email guid".
            String missing = "";
            if (this.email == null) {
                missing += " email";
            }
            if (this.firstName == null) {
                missing += " firstName";
            }
            if (this.lastName == null) {
                missing += " lastName";
            }
            if (this.groupGuid == null) {
                missing += " groupGuid";
            }
            if (this.guid == null) {
                missing += " guid";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Builder state stays in place after build(), so later setter calls affect only
            // records built afterwards.
            return new SkiPersonRecord(
                    this.email,
                    this.firstName,
                    this.lastName,
                    this.groupGuid,
                    this.guid);
        }
    }
}
