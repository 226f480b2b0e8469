/*
 * Callback for font loading. It reports a failure with an int reason, or delivers the Typeface and
 * whether it was obtained synchronously.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onTypefaceRetrieved(Typeface typeface, boolean fontWasRetrievedSynchronously);
}
