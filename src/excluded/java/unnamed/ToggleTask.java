/*
 * Runnable that, when run, sets the owner's controller enabled or disabled according to the
 * captured flag.
 */
package unnamed;

public final class ToggleTask implements Runnable {
    public final ToggleHost owner;
    public final boolean enabled;

    public ToggleTask(ToggleHost owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        ToggleHost.getController(owner).setEnabled(enabled);
    }
}
