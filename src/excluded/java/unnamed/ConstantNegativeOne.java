/*
 * Stateless singleton Initializable whose get returns the Integer -1 on every call.
 */
package unnamed;

public final class ConstantNegativeOne implements Initializable {

    public static final ConstantNegativeOne INSTANCE = new ConstantNegativeOne();

    @Override
    public final Object get() {
        return Integer.valueOf(-1);
    }
}
