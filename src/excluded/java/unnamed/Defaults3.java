/*
 * Supplies state by forwarding getState to a replaceable static delegate, initially a
 * DefaultStateProvider, and exposes FIXED_SIZE as 8.
 */
package unnamed;

public final class Defaults3 implements StateProvider {
    public static final int FIXED_SIZE;
    public static final Defaults3 INSTANCE = new Defaults3();

    public static StateProvider delegate = new DefaultStateProvider();

    static {
        FIXED_SIZE = 8;
    }

    @Override
    public State4 getState() {
        return delegate.getState();
    }

}
