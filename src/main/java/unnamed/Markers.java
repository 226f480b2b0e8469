/*
 * Defines a marker interface with two singleton implementations. EmptyMarker carries nothing, and
 * ZeroMarker also carries an int DEFAULT_CODE set to zero. As members of an interface, both nested
 * classes are implicitly static and public.
 */
package unnamed;

public interface Markers {

    public final class EmptyMarker implements Markers {
        public static final EmptyMarker INSTANCE = new EmptyMarker();
    }

    public final class ZeroMarker implements Markers {
        public static final int DEFAULT_CODE;
        public static final ZeroMarker INSTANCE;

        static {
            DEFAULT_CODE = 0;
            INSTANCE = new ZeroMarker();
        }
    }

}
