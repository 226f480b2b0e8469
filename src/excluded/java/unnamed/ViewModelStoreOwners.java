/*
 * Looks up the ViewModelStoreOwner for the View that the composer supplies, and wraps the lookup
 * in trace events when tracing is active.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.ComposerKt;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewModelStoreOwners {
    public static final ViewModelStoreOwner findViewTreeViewModelStoreOwner(final y74 composer, final int changed) {
        if (ComposerKt.isTraceInProgress()) {
            // The start event and the end event below are both guarded by the same check, so they
            // are emitted as a pair or not at all.
            ComposerKt.traceEventStart(1382572291, changed, -1, "androidx.lifecycle.viewmodel.compose.findViewTreeViewModelStoreOwner (LocalViewModelStoreOwner.android.kt:25)");
        }
        // The composition value is cast to View, so any other type fails here with a
        // ClassCastException. The result can be whatever the lookup returns, including no owner.
        final ViewModelStoreOwner owner = ViewTreeOwnerLookup.findOwner((View)composer.d(AndroidCompositionLocals_androidKt.g()));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return owner;
    }
}
