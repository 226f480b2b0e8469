package unnamed;

import com.peltador.android.abra.AbraManager;

/**
 * The app component's helper over the Abra test manager; it holds the manager its test reads go through.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class AbraHelper {
    public final AbraManager abraManager;

    public AbraHelper(AbraManager abraManager) {
        this.abraManager = abraManager;
    }
}
