/*
 * Dialog click handler that records the click through SupportLinkTracker and then opens a fixed
 * help URI with the stored context, whichever button was pressed; the DialogTask argument is not
 * kept.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public SupportLinkClickListener(DialogTask dialogTask, Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SupportLinkTracker.recordClick();
        UriResolver.openUri(this.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
