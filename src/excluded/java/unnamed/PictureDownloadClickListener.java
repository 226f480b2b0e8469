/*
 * Dialog button handler that asks the system DownloadManager to fetch a URL into the public
 * Pictures directory under the given file name, open to the media scanner, and reports through the
 * host when the destination can't be set up.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

public final class PictureDownloadClickListener implements DialogInterface.OnClickListener {
    public final PictureStoreHost host;
    public final String url;
    public final String fileName;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadManager downloadManager = (DownloadManager) host.getContext().getSystemService("download");
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
            PlatformVersionCheck.check();
            request.allowScanningByMediaScanner();
            // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification
            // shows during the download and stays after it finishes.
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        } catch (IllegalStateException e) {
            host.reportError("Could not store picture.");
        }
    }

    public PictureDownloadClickListener(PictureStoreHost host, String str, String str2) {
        this.url = str;
        this.fileName = str2;
        this.host = host;
    }
}
