/*
 * Host that exposes a View and binds a ViewBindingState through a suspending call.
 */
package unnamed;

import android.view.View;

public interface ComposeViewHost {

    Object bind(ViewBindingState state, SuspendContinuation continuation);

    View getView();
}
