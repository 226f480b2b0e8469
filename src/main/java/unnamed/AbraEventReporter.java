package unnamed;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

/**
 * The Abra event reporter over the Abra manager and the page's ET2 scope.
 * The app component builds it (a graph accessor); no caller in the tree reads a member of it, so
 * it holds what it is built over.
 */
public final class AbraEventReporter {
    public final AbraManager abraManager;
    public final ET2Scope et2Scope;

    public AbraEventReporter(AbraManager abraManager, ET2Scope et2Scope) {
        this.abraManager = abraManager;
        this.et2Scope = et2Scope;
    }
}
