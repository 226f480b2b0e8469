/*
 * Handler whose handle ends every call by throwing a NullPointerException.
 */
package unnamed;

public final class NullReturningHandler extends AbstractHandler {

    @Override
    public final void handle(Request request, Object payload) {
        throw null;
    }
}
