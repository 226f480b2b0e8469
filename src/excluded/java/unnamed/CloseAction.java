/*
 * A stateless shared action that closes whatever Floe it is performed on.
 */
package unnamed;

public final class CloseAction implements FloeAction
{
    public static final CloseAction INSTANCE;
    
    static {
        INSTANCE = new CloseAction();
    }
    
    @Override
    public void perform(final Floe floe) {
        floe.close();
    }
}
