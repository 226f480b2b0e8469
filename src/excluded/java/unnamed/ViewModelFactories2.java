/*
 * Builds a ViewModel factory for the activity a context belongs to. It walks the ContextWrapper
 * chain through getBaseContext until a ComponentActivity appears, then passes that activity and
 * the delegate to ActivityViewModelFactories.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class ViewModelFactories2 {
    public static final ViewModelProvider.Factory createHiltViewModelFactory(
            Context context,
            ViewModelProvider.Factory delegateFactory
    ) {

        Context unwrapped = context;

        while (unwrapped instanceof ContextWrapper) {
            // Checked before unwrapping, because a ComponentActivity is itself a ContextWrapper
            // and would otherwise be skipped.
            if (unwrapped instanceof ComponentActivity) {
                return ActivityViewModelFactories.getActivityFactory((ComponentActivity) unwrapped, delegateFactory);
            }
            Context base = ((ContextWrapper) unwrapped).getBaseContext();
            unwrapped = base;
        }

        // Reached once the chain ends at a context that is not a ContextWrapper; that context goes
        // into the message.
        IllegalStateThrower.throwIllegalState(
                "Expected an activity context for creating a HiltViewModelFactory but instead found: "
                , unwrapped
        );
        return null;
    }

}
