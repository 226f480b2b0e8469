/*
 * Two singleton flag kinds that expose a bit mask through getBits and print as their simple class
 * name, such as "FlagA". FlagB reports 0, while FlagA derives its mask once in its static
 * initializer from three values of DescriptorKindFilter.Companion.
 */
package unnamed;

public abstract class Flags {
    @Override
    public String toString() {
        String name = this.getClass().getSimpleName();
        return name;
    }

    public abstract int getBits();

    public static final class FlagB extends Flags {
        public static final Flags.FlagB INSTANCE;

        @Override
        public int getBits() {
            return 0;
        }

        static {
            INSTANCE = new Flags.FlagB();
        }
    }

    public static final class FlagA extends Flags {
        public static final Flags.FlagA INSTANCE;
        public static final int mask;

        @Override
        public int getBits() {
            return mask;
        }

        static {
            INSTANCE = new Flags.FlagA();
            // With first 0b1111, second 0b0011 and third 0b0100, the mask is 0b1000.
            DescriptorKindFilter.Companion companion = DescriptorKindFilter.Companion;
            int first = companion.getFirst();
            int second = companion.getSecond();
            // Bits of the first mask that are in neither of the other two.
            mask = ~(companion.getThird() | second) & first;
        }
    }
}
