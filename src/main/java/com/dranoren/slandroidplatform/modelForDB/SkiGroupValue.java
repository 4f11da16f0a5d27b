/*
 * Holds the twelve fields of a ski group as an immutable value and gives it value semantics and a
 * checked builder. The constructor rejects null strings, and equals, hashCode and toString all
 * walk the same twelve fields in the same order. SkiGroupValueBuilder gathers fields one setter at
 * a time. Its build() passes them to SkiGroupRecord's constructor, which forwards here, so the
 * cursor path and the builder path share one set of null checks.
 */
package com.dranoren.slandroidplatform.modelForDB;

abstract class SkiGroupValue extends SkiGroup {

    /**
     * Only the three String fields can arrive as null, and the constructor checks each before
     * storing it, so the accessors, equals and hashCode can dereference them without a further
     * check.
     */
    private final String guid;
    private final String guidResort;
    private final String createdDate;
    private final double avgSpeed;
    private final double duration;
    private final double linearDistance;
    private final double vertDistance;
    private final double maxAltitude;
    private final double maxSpeed;
    private final double maxSlope;
    private final double avgSlope;
    private final int savedToServer;

    /**
     * Primitive doubles and the int need no check. A failing check throws before construction
     * finishes, so no half-filled instance escapes. Callers pass guid, guidResort and createdDate,
     * then eight doubles, then savedToServer, all by position, so two swapped doubles would go
     * unnoticed.
     */
    SkiGroupValue(String guid, String guidResort, String createdDate, double avgSpeed, double duration, double linearDistance,
                  double vertDistance, double maxAltitude, double maxSpeed, double maxSlope, double avgSlope, int savedtoServer) {

        if (guid == null) {
            throw new NullPointerException("Null guid");
        }
        this.guid = guid;
        if (guidResort == null) {
            throw new NullPointerException("Null guidResort");
        }
        this.guidResort = guidResort;
        if (createdDate == null) {
            throw new NullPointerException("Null createdDate");
        }
        this.createdDate = createdDate;
        this.avgSpeed = avgSpeed;
        this.duration = duration;
        this.linearDistance = linearDistance;
        this.vertDistance = vertDistance;
        this.maxAltitude = maxAltitude;
        this.maxSpeed = maxSpeed;
        this.maxSlope = maxSlope;
        this.avgSlope = avgSlope;
        this.savedToServer = savedtoServer;
    }

    @Override
    public double avgSlope() {
        return this.avgSlope;
    }

    @Override
    public double avgSpeed() {
        return this.avgSpeed;
    }

    @Override
    public String createdDate() {
        return this.createdDate;
    }

    @Override
    public double duration() {
        return this.duration;
    }

    /**
     * Accepts any SkiGroup, not only this class, and reads the other side through its accessors,
     * so a different SkiGroup implementation with the same values counts as equal. Doubles are
     * compared by bit pattern rather than with ==, so NaN equals NaN and 0.0 differs from -0.0,
     * which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        if (o instanceof SkiGroup) {
            SkiGroup that = (SkiGroup) o;
            return ((this.guid.equals(that.guid()))
                    && (this.guidResort.equals(that.guidResort()))
                    && (this.createdDate.equals(that.createdDate()))
                    && (Double.doubleToLongBits(this.avgSpeed) == Double.doubleToLongBits(that.avgSpeed()))
                    && (Double.doubleToLongBits(this.duration) == Double.doubleToLongBits(that.duration()))
                    && (Double.doubleToLongBits(this.linearDistance) == Double.doubleToLongBits(that.linearDistance()))
                    && (Double.doubleToLongBits(this.vertDistance) == Double.doubleToLongBits(that.vertDistance()))
                    && (Double.doubleToLongBits(this.maxAltitude) == Double.doubleToLongBits(that.maxAltitude()))
                    && (Double.doubleToLongBits(this.maxSpeed) == Double.doubleToLongBits(that.maxSpeed()))
                    && (Double.doubleToLongBits(this.maxSlope) == Double.doubleToLongBits(that.maxSlope()))
                    && (Double.doubleToLongBits(this.avgSlope) == Double.doubleToLongBits(that.avgSlope()))
                    && (this.savedToServer == that.savedToServer()));
        }
        return false;
    }

    @Override
    public String guid() {
        return this.guid;
    }

    @Override
    public String guidResort() {
        return this.guidResort;
    }

    @Override
    public int hashCode() {

        // Starts at 1 and, for each field in equals order, multiplies by 1000003 and then XORs in
        // that field's hash, so field order affects the result. Keep these steps in the same order
        // as equals and give any new field its own step.
        int h = 1;
        h *= 1000003;
        h ^= this.guid.hashCode();

        h *= 1000003;
        h ^= this.guidResort.hashCode();

        h *= 1000003;
        h ^= this.createdDate.hashCode();

        h *= 1000003;
        // Folds the 64-bit pattern into 32 bits by XORing its high half into its low half, and the
        // compound ^= narrows the long to int by keeping the low 32 bits. For 1.0 the bits are
        // 0x3FF0000000000000, the shift gives 0x3FF00000, and the low half of the XOR is
        // 0x3FF00000. This is the same value Double.hashCode returns.
        h ^= (Double.doubleToLongBits(this.avgSpeed) >>> 32) ^ Double.doubleToLongBits(this.avgSpeed);

        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.duration) >>> 32) ^ Double.doubleToLongBits(this.duration);

        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.linearDistance) >>> 32) ^ Double.doubleToLongBits(this.linearDistance);

        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.vertDistance) >>> 32) ^ Double.doubleToLongBits(this.vertDistance);

        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.maxAltitude) >>> 32) ^ Double.doubleToLongBits(this.maxAltitude);

        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.maxSpeed) >>> 32) ^ Double.doubleToLongBits(this.maxSpeed);

        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.maxSlope) >>> 32) ^ Double.doubleToLongBits(this.maxSlope);

        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.avgSlope) >>> 32) ^ Double.doubleToLongBits(this.avgSlope);

        h *= 1000003;
        // The int field goes in directly because it already fits 32 bits.
        h ^= this.savedToServer;

        return h;
    }

    @Override
    public double linearDistance() {
        return this.linearDistance;
    }

    @Override
    public double maxAltitude() {
        return this.maxAltitude;
    }

    @Override
    public double maxSlope() {
        return this.maxSlope;
    }

    @Override
    public double maxSpeed() {
        return this.maxSpeed;
    }

    @Override
    public int savedToServer() {
        return this.savedToServer;
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order under the SkiGroup name, using Java's default
        // decimal form for the doubles.
        return "SkiGroup{"
                + "guid=" + guid
                + ", guidResort=" + guidResort
                + ", createdDate=" + createdDate
                + ", avgSpeed=" + avgSpeed
                + ", duration=" + duration
                + ", linearDistance=" + linearDistance
                + ", vertDistance=" + vertDistance
                + ", maxAltitude=" + maxAltitude
                + ", maxSpeed=" + maxSpeed
                + ", maxSlope=" + maxSlope
                + ", avgSlope=" + avgSlope
                + ", savedToServer=" + savedToServer
                + "}";
    }



    @Override
    public double vertDistance() {
        return this.vertDistance;
    }


    /**
     * Mutable collector for building a SkiGroup field by field. Setters return this so calls can
     * chain, and they may run in any order or repeat, with the last value winning. Numeric fields
     * are boxed so that null can mean "never set", which lets build() tell an unset field from an
     * explicit 0.0.
     */
    static class SkiGroupValueBuilder extends SkiGroup.Builder {

        private String guid;
        private String guidResort;
        private String createdDate;
        private Double avgSpeed;
        private Double duration;
        private Double linearDistance;
        private Double vertDistance;
        private Double maxAltitude;
        private Double maxSpeed;
        private Double maxSlope;
        private Double avgSlope;
        private Integer savedToServer;

        /**
         * String setters fail fast on null, so a null can never reach build() looking like an
         * unset field.
         */
        @Override
        SkiGroup.Builder setCreatedDate(String createdDate) {
            if (createdDate == null) {
                throw new NullPointerException("Null createdDate");
            }
            this.createdDate = createdDate;
            return this;
        }

        @Override
        SkiGroup.Builder setGuid(String guid) {
            if (guid == null) {
                throw new NullPointerException("Null guid");
            }
            this.guid = guid;
            return this;
        }

        @Override
        SkiGroup.Builder setGuidResort(String guidResort) {
            if (guidResort== null) {
                throw new NullPointerException("Null guidResort");
            }
            this.guidResort = guidResort;
            return this;
        }

        /**
         * Numeric setters need no null check because the primitive argument autoboxes to a
         * non-null Double.
         */
        @Override
        SkiGroup.Builder setLinearDistance(double linearDistance) {
            this.linearDistance = linearDistance;
            return this;
        }

        @Override
        SkiGroup.Builder setMaxAltitude(double maxAltitude) {
            this.maxAltitude = maxAltitude;
            return this;
        }

        @Override
        SkiGroup.Builder setMaxSlope(double maxSlope) {
            this.maxSlope = maxSlope;
            return this;
        }

        @Override
        SkiGroup.Builder setMaxSpeed(double maxSpeed) {
            this.maxSpeed = maxSpeed;
            return this;
        }

        @Override
        SkiGroup.Builder setVertDistance(double vertDistance) {
            this.vertDistance = vertDistance;
            return this;
        }

        @Override
        SkiGroup.Builder setAvgSlope(double avgSlope) {
            this.avgSlope = avgSlope;
            return this;
        }

        @Override
        SkiGroup.Builder setAvgSpeed(double avgSpeed) {
            this.avgSpeed = avgSpeed;
            return this;
        }

        @Override
        SkiGroup.Builder setDuration(double duration) {
            this.duration = duration;
            return this;
        }

        @Override
        SkiGroup.Builder setSavedToServer(int savedToServer) {
            this.savedToServer = savedToServer;
            return this;
        }

        @Override
        SkiGroup build() {
            // Checks every field instead of stopping at the first gap, so one exception names them
            // all. With only guid and duration unset, the message is "Missing required properties:
            // guid duration". Each name carries its own leading space, which is why the message
            // has no space after the colon.
            String missing = "";
            if (this.guid == null) {
                missing += " guid";
            }
            if (this.guidResort == null) {
                missing += " guidResort";
            }
            if (this.createdDate == null) {
                missing += " createdDate";
            }
            if (this.avgSpeed == null) {
                missing += " avgSpeed";
            }
            if (this.duration == null) {
                missing += " duration";
            }
            if (this.linearDistance == null) {
                missing += " linearDistance";
            }
            if (this.vertDistance == null) {
                missing += " vertDistance";
            }
            if (this.maxAltitude == null) {
                missing += " maxAltitude";
            }
            if (this.maxSpeed == null) {
                missing += " maxSpeed";
            }
            if (this.maxSlope == null) {
                missing += " maxSlope";
            }
            if (this.avgSlope == null) {
                missing += " avgSlope";
            }
            if (this.savedToServer == null) {
                missing += " savedToServer";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed fields unbox here without risk of NullPointerException because the checks
            // above proved none is null. The builder is not reset, so calling build() again
            // returns another equal record.
            return new SkiGroupRecord(
                    this.guid,
                    this.guidResort,
                    this.createdDate,
                    this.avgSpeed,
                    this.duration,
                    this.linearDistance,
                    this.vertDistance,
                    this.maxAltitude,
                    this.maxSpeed,
                    this.maxSlope,
                    this.avgSlope,
                    this.savedToServer);
        }
    }
}
