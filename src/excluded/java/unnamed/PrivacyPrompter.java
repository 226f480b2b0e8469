/*
 * Shows privacy text: launch opens it from a context, while prompt is a suspending call that takes
 * a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;

public interface PrivacyPrompter {
    void launch(Context context, String text);

    Object prompt(androidx.fragment.app.f host, String text, String detail, Continuation continuation);
}
