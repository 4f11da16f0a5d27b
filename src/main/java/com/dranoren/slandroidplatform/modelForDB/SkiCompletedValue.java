/*
 * Holds the fourteen SkiCompleted properties in final fields and gives them value semantics:
 * accessors, plus toString, equals and hashCode over all of them. The nested builder collects
 * properties in boxed fields, where null means not yet set. At build time it checks that every
 * property was supplied and only then constructs a SkiTrackRecord from them. Null strings are
 * refused twice, by each string setter and again by this class's constructor, so no instance of
 * this class holds a null string field. equals and hashCode rely on that when they call methods on
 * those fields.
 */
package com.dranoren.slandroidplatform.modelForDB;

/**
 * Immutable holder of the SkiCompleted fields. It is abstract, and build() constructs
 * SkiTrackRecord, which therefore extends this class.
 */
abstract class SkiCompletedValue extends SkiCompleted {

    /**
     * Checks each string just before assigning it, in declaration order, so the first null
     * argument aborts construction with a NullPointerException naming that parameter. The nine
     * numeric parameters are primitives and cannot be null, and no range is checked, so negative
     * or NaN values are stored as given.
     */
    SkiCompletedValue(
            String guidObject,
            String guidGroup,
            String createdDate,
            String deviceDbKey,
            String name,
            int type,
            int difficulty,
            double avgSpeed,
            double duration,
            double linearDistance,
            double vertDistance,
            double maxSpeed,
            double maxSlope,
            double avgSlope) {
        if (guidObject == null) {
            throw new NullPointerException("Null guidObject");
        }
        this.guidObject = guidObject;
        if (guidGroup == null) {
            throw new NullPointerException("Null guidGroup");
        }
        this.guidGroup = guidGroup;
        if (createdDate == null) {
            throw new NullPointerException("Null createdDate");
        }
        this.createdDate = createdDate;
        if (deviceDbKey == null) {
            throw new NullPointerException("Null deviceDbKey");
        }
        this.deviceDbKey = deviceDbKey;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.type = type;
        this.difficulty = difficulty;
        this.avgSpeed = avgSpeed;
        this.duration = duration;
        this.linearDistance = linearDistance;
        this.vertDistance = vertDistance;
        this.maxSpeed = maxSpeed;
        this.maxSlope = maxSlope;
        this.avgSlope = avgSlope;
    }

    /**
     * Final and set only in the constructor, so an instance never changes after construction.
     */
    private final String guidObject;
    private final String guidGroup;
    private final String createdDate;
    private final String deviceDbKey;
    private final String name;
    private final int type;
    private final int difficulty;
    private final double avgSpeed;
    private final double duration;
    private final double linearDistance;
    private final double vertDistance;
    private final double maxSpeed;
    private final double maxSlope;
    private final double avgSlope;

    @Override
    public String guidObject() {
        return guidObject;
    }

    @Override
    public String guidGroup() {
        return guidGroup;
    }

    @Override
    public String createdDate() {
        return createdDate;
    }

    @Override
    public String deviceDbKey() {
        return deviceDbKey;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public int difficulty() {
        return difficulty;
    }

    @Override
    public double avgSpeed() {
        return avgSpeed;
    }

    @Override
    public double duration() {
        return duration;
    }

    @Override
    public double linearDistance() {
        return linearDistance;
    }

    @Override
    public double vertDistance() {
        return vertDistance;
    }

    @Override
    public double maxSpeed() {
        return maxSpeed;
    }

    @Override
    public double maxSlope() {
        return maxSlope;
    }

    @Override
    public double avgSlope() {
        return avgSlope;
    }

    /**
     * Lists every property, with doubles in Java's default text form, for example 0.0 for a zero
     * statistic.
     */
    @Override
    public String toString() {
        return "SkiCompleted{"
                + "guidObject=" + guidObject + ", "
                + "guidGroup=" + guidGroup + ", "
                + "createdDate=" + createdDate + ", "
                + "deviceDbKey=" + deviceDbKey + ", "
                + "name=" + name + ", "
                + "type=" + type + ", "
                + "difficulty=" + difficulty + ", "
                + "avgSpeed=" + avgSpeed + ", "
                + "duration=" + duration + ", "
                + "linearDistance=" + linearDistance + ", "
                + "vertDistance=" + vertDistance + ", "
                + "maxSpeed=" + maxSpeed + ", "
                + "maxSlope=" + maxSlope + ", "
                + "avgSlope=" + avgSlope
                + "}";
    }

    /**
     * Accepts any SkiCompleted, not only this class, and reads the other side through its
     * accessors. An instance of another SkiCompleted subclass therefore compares equal when all
     * fourteen properties match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SkiCompleted) {
            SkiCompleted that = (SkiCompleted) o;
            // Doubles are compared by their bit patterns rather than with ==, so NaN equals NaN
            // and 0.0 differs from -0.0, matching how hashCode folds the same bits. The string
            // fields are known to be non-null from the constructor.
            return (this.guidObject.equals(that.guidObject()))
                    && (this.guidGroup.equals(that.guidGroup()))
                    && (this.createdDate.equals(that.createdDate()))
                    && (this.deviceDbKey.equals(that.deviceDbKey()))
                    && (this.name.equals(that.name()))
                    && (this.type == that.type())
                    && (this.difficulty == that.difficulty())
                    && (Double.doubleToLongBits(this.avgSpeed) == Double.doubleToLongBits(that.avgSpeed()))
                    && (Double.doubleToLongBits(this.duration) == Double.doubleToLongBits(that.duration()))
                    && (Double.doubleToLongBits(this.linearDistance) == Double.doubleToLongBits(that.linearDistance()))
                    && (Double.doubleToLongBits(this.vertDistance) == Double.doubleToLongBits(that.vertDistance()))
                    && (Double.doubleToLongBits(this.maxSpeed) == Double.doubleToLongBits(that.maxSpeed()))
                    && (Double.doubleToLongBits(this.maxSlope) == Double.doubleToLongBits(that.maxSlope()))
                    && (Double.doubleToLongBits(this.avgSlope) == Double.doubleToLongBits(that.avgSlope()));
        }
        return false;
    }

    /**
     * Folds every property into h in field order: multiply by 1000003, then XOR in the next field.
     * int overflow wraps silently, which does no harm to a hash. Reordering the steps changes
     * every hash, and any field hashed here must also be compared in equals, or equal objects
     * could hash differently.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= guidObject.hashCode();
        h *= 1000003;
        h ^= guidGroup.hashCode();
        h *= 1000003;
        h ^= createdDate.hashCode();
        h *= 1000003;
        h ^= deviceDbKey.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type;
        h *= 1000003;
        h ^= difficulty;
        h *= 1000003;
        // h is an int and the right side is a long, so the compound assignment keeps only the low
        // 32 bits of the XOR, which equal the double's high half XOR its low half. For 1.0 the
        // bits are 0x3FF0000000000000, giving 0x3FF00000 ^ 0 = 0x3FF00000.
        h ^= (Double.doubleToLongBits(avgSpeed) >>> 32) ^ Double.doubleToLongBits(avgSpeed);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(duration) >>> 32) ^ Double.doubleToLongBits(duration);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(linearDistance) >>> 32) ^ Double.doubleToLongBits(linearDistance);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(vertDistance) >>> 32) ^ Double.doubleToLongBits(vertDistance);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(maxSpeed) >>> 32) ^ Double.doubleToLongBits(maxSpeed);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(maxSlope) >>> 32) ^ Double.doubleToLongBits(maxSlope);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(avgSlope) >>> 32) ^ Double.doubleToLongBits(avgSlope);
        return h;
    }

    /**
     * The Integer and Double fields start as null, so build can tell a property that was never set
     * from one set to 0. Each setter returns this for chaining and can be called again to
     * overwrite a value.
     */
    static class SkiCompletedValueBuilder extends Builder {
        private String guidObject;
        private String guidGroup;
        private String createdDate;
        private String deviceDbKey;
        private String name;
        private Integer type;
        private Integer difficulty;
        private Double avgSpeed;
        private Double duration;
        private Double linearDistance;
        private Double vertDistance;
        private Double maxSpeed;
        private Double maxSlope;
        private Double avgSlope;
        @Override
        Builder setGuidObject(String guidObject) {
            // Refusing null at set time means the stack trace points at the caller that passed it,
            // not at a later build call.
            if (guidObject == null) {
                throw new NullPointerException("Null guidObject");
            }
            this.guidObject = guidObject;
            return this;
        }
        @Override
        Builder setGuidGroup(String guidGroup) {
            if (guidGroup == null) {
                throw new NullPointerException("Null guidGroup");
            }
            this.guidGroup = guidGroup;
            return this;
        }
        @Override
        Builder setCreatedDate(String createdDate) {
            if (createdDate == null) {
                throw new NullPointerException("Null createdDate");
            }
            this.createdDate = createdDate;
            return this;
        }
        @Override
        Builder setDeviceDbKey(String deviceDbKey) {
            if (deviceDbKey == null) {
                throw new NullPointerException("Null deviceDbKey");
            }
            this.deviceDbKey = deviceDbKey;
            return this;
        }
        @Override
        Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        Builder setType(int type) {
            this.type = type;
            return this;
        }
        @Override
        Builder setDifficulty(int difficulty) {
            this.difficulty = difficulty;
            return this;
        }
        @Override
        Builder setAvgSpeed(double avgSpeed) {
            this.avgSpeed = avgSpeed;
            return this;
        }
        @Override
        Builder setDuration(double duration) {
            this.duration = duration;
            return this;
        }
        @Override
        Builder setLinearDistance(double linearDistance) {
            this.linearDistance = linearDistance;
            return this;
        }
        @Override
        Builder setVertDistance(double vertDistance) {
            this.vertDistance = vertDistance;
            return this;
        }
        @Override
        Builder setMaxSpeed(double maxSpeed) {
            this.maxSpeed = maxSpeed;
            return this;
        }
        @Override
        Builder setMaxSlope(double maxSlope) {
            this.maxSlope = maxSlope;
            return this;
        }
        @Override
        Builder setAvgSlope(double avgSlope) {
            this.avgSlope = avgSlope;
            return this;
        }
        @Override
        SkiCompleted build() {
            // Collects the name of every unset property, each with a leading space, so one
            // exception reports all the gaps at once. For example, a builder missing only duration
            // and avgSlope throws "Missing required properties: duration avgSlope". The string
            // checks fire only when a setter was never called, since the setters already refuse
            // null.
            String missing = "";
            if (this.guidObject == null) {
                missing += " guidObject";
            }
            if (this.guidGroup == null) {
                missing += " guidGroup";
            }
            if (this.createdDate == null) {
                missing += " createdDate";
            }
            if (this.deviceDbKey == null) {
                missing += " deviceDbKey";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.difficulty == null) {
                missing += " difficulty";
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
            if (this.maxSpeed == null) {
                missing += " maxSpeed";
            }
            if (this.maxSlope == null) {
                missing += " maxSlope";
            }
            if (this.avgSlope == null) {
                missing += " avgSlope";
            }
            // Nothing reaches the constructor unless every property is set, so unboxing in the
            // call below cannot throw NullPointerException.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes the Integer and Double fields back to primitives. The builder keeps its
            // values, so calling build again yields another object with the same values.
            return new SkiTrackRecord(
                    this.guidObject,
                    this.guidGroup,
                    this.createdDate,
                    this.deviceDbKey,
                    this.name,
                    this.type,
                    this.difficulty,
                    this.avgSpeed,
                    this.duration,
                    this.linearDistance,
                    this.vertDistance,
                    this.maxSpeed,
                    this.maxSlope,
                    this.avgSlope);
        }
    }

}
