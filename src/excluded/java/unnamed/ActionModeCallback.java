/*
 * Declares hooks that get a w9 when a mode starts or finishes, and one that returns a w9 built
 * from a w9.a.
 */
package unnamed;

public interface ActionModeCallback {

    void onSupportActionModeStarted(w9 mode);

    void onSupportActionModeFinished(w9 mode);

    w9 onWindowStartingSupportActionMode(w9.a callback);
}
