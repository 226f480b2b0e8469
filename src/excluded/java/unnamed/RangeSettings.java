/*
 * Immutable settings holding an initial value, a minimum, a maximum and a label, built through
 * Builder and compared by value. Builder.build checks minValue <= maxValue before the constructor
 * copies the builder's fields through its static getters. DEFAULT is built from initial 0, with
 * min and max left at 0 and no label. The KEY_ constants are strings from KeyStrings.fromInt for 0
 * to 3.
 */
package unnamed;

import java.util.Objects;

public final class RangeSettings {
    public static final RangeSettings DEFAULT = new Builder(0).build();
    public static final String KEY_INITIAL = KeyStrings.fromInt(0);
    public static final String KEY_MAX_VALUE = KeyStrings.fromInt(2);
    public static final String KEY_MIN_VALUE = KeyStrings.fromInt(1);
    public static final String KEY_LABEL = KeyStrings.fromInt(3);
    public final int initial;
    public final String label;
    public final int maxValue;
    public final int minValue;

    public RangeSettings(Builder builder) {
        this.initial = Builder.getInitial(builder);
        this.minValue = Builder.getMinValue(builder);
        this.maxValue = Builder.getMaxValue(builder);
        this.label = Builder.getLabel(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RangeSettings)) {
            return false;
        }
        RangeSettings other = (RangeSettings) o;
        return initial == other.initial && minValue == other.minValue && maxValue == other.maxValue && Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        // 527 is 17*31. Example: initial 1, min 0, max 10 and a null label give
        // ((528*31+0)*31+10)*31 = 15729958.
        int result = (((527 + initial) * 31 + minValue) * 31 + maxValue) * 31;
        String label = this.label;
        return result + (label == null ? 0 : label.hashCode());
    }

    public static final class Builder {
        public final int initial;
        public String label;
        public int maxValue;
        public int minValue;

        /**
         * Only initial is fixed at construction; min and max stay 0 and label stays null until
         * set.
         */
        public Builder(int initial) {
            this.initial = initial;
        }

        public static int getInitial(Builder builder) {
            return builder.initial;
        }

        public static int getMinValue(Builder builder) {
            return builder.minValue;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static int getMaxValue(Builder builder) {
            return builder.maxValue;
        }

        public RangeSettings build() {
            // Only min against max is checked here; initial is not compared with the range.
            Checks.checkArgument(this.minValue <= this.maxValue);
            return new RangeSettings(this);
        }

        public Builder setMaxValue(int i) {
            this.maxValue = i;
            return this;
        }

        public Builder setMinValue(int i) {
            this.minValue = i;
            return this;
        }
    }
}
