/*
 * Signals view whose buildSignals always returns an empty SignalSet, whatever set it is given.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySignalsView extends SignalsViewBase {
    public EmptySignalsView(SignalsViewFactory factory, View view, OverlayOwner overlayOwner, ViewSignals viewSignals,
            SignalsExecutor executor) {
        // The factory is only checked for null and not kept, and overlayOwner is not used; the
        // superclass receives null in that position.
        Objects.requireNonNull(factory);
        super(view, null, viewSignals, executor);
    }

    @Override
    public final SignalSet buildSignals(Set set) {
        return new SignalSet(Collections.EMPTY_SET);
    }
}
