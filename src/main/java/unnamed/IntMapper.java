/*
 * Maps ints forward and back; HOLDER gives access to an identity mapper through get().
 */
package unnamed;

public interface IntMapper {
    public static final Holder HOLDER = Holder.INSTANCE;

    int forward(int value);

    int inverse(int value);

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * Returns its input unchanged in both directions, so forward and inverse always agree.
         */
        public static final IntMapper IDENTITY = new IntMapper() {
            @Override
            public int forward(int value) {
                return value;
            }

            @Override
            public int inverse(int value) {
                return value;
            }
        };

        public final IntMapper get() {
            return IDENTITY;
        }
    }
}
