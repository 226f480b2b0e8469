/*
 * A ResultProvider whose getResult returns null on every call.
 */
package unnamed;

public final class NullResultProvider implements ResultProvider {
    @Override
    public ResultValue getResult() {
        return null;
    }
}
