/*
 * Success callback that casts the result to Void and then runs callback; a non-null result of
 * another type throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.node.Owner;

public final class VoidSuccessListener implements ResultCallback5 {
    public final Callback callback;

    public VoidSuccessListener(Owner owner, Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        Void value = (Void) result;
        this.callback.invoke();
    }
}
