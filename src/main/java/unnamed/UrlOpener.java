/*
 * Opens a URL string by starting an ACTION_VIEW activity from the stored context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener implements UriHandler {

    public final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    @Override
    public void open(String url) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException("Can't open " + url + ".", e);
        }
    }
}
