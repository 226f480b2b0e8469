package unnamed;

public interface Defaults {

    public final class Default implements Defaults {
        /**
         * A single shared instance; Default adds no members of its own.
         */
        public static final Defaults.Default instance = new Defaults.Default();
    }
}
