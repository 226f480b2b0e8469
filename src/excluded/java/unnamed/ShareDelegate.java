/*
 * Implements ShareActions by checking the required arguments and forwarding them to one
 * ShareManager. Articles go through the static shareUrl, videos through the static shareWithTitle
 * with the VIDEO chooser title, and links through the instance method shareLink. In each method
 * the String s is the url, s2 the headline and s3 the content.
 */
package unnamed;

import android.app.Activity;

import com.peltador.android.share.IntentChooserTitle;
import com.peltador.android.utils.ShareOrigin;

import kotlin.jvm.internal.Intrinsics;

public final class ShareDelegate implements ShareActions
{
    /**
     * Required at construction; the null check throws on a null manager.
     */
    public final ShareManager shareManager;
    
    public ShareDelegate(final ShareManager shareManager) {
        Intrinsics.checkParameterIsNotNull(shareManager, "shareManager");
        this.shareManager = shareManager;
    }
    
    @Override
    public void shareArticle(final Activity activity, final String s, final String s2, final String s3, final ShareOrigin shareOrigin) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(s, "url");
        Intrinsics.checkParameterIsNotNull(s2, "headline");
        Intrinsics.checkParameterIsNotNull(shareOrigin, "shareOrigin");
        // Passes url, headline, content and origin, and leaves the remaining options as the given
        // null and false values and the trailing int and null.
        ShareManager.shareUrl(this.shareManager, activity, s, s2, s3, shareOrigin, null, null, null, null, null, false, null, false, false, 16352, null);
    }
    
    @Override
    public void shareVideo(final Activity activity, final String s, final String s2, final String s3, final ShareOrigin shareOrigin) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(s, "url");
        Intrinsics.checkParameterIsNotNull(s2, "headline");
        // Unlike shareArticle, videos also need non-null content; a null value throws before
        // anything is shared.
        Intrinsics.checkParameterIsNotNull(s3, "content");
        Intrinsics.checkParameterIsNotNull(shareOrigin, "shareOrigin");
        final ShareManager shareManager = this.shareManager;
        final IntentChooserTitle video = IntentChooserTitle.VIDEO;
        // The VIDEO title is passed with the same four values and origin; the other arguments are
        // passed as given.
        ShareManager.shareWithTitle(shareManager, activity, s, s2, s3, video, shareOrigin, null, null, null, null, false, null, 4032, null);
    }
    
    @Override
    public void shareLink(final Activity activity, final String s, final String s2, final String s3, final ShareOrigin shareOrigin) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(s, "url");
        Intrinsics.checkParameterIsNotNull(s2, "headline");
        // Links also need content.
        Intrinsics.checkParameterIsNotNull(s3, "content");
        Intrinsics.checkParameterIsNotNull(shareOrigin, "shareOrigin");
        // Forwards exactly the five checked values, with no extra options.
        this.shareManager.shareLink(activity, s, s2, s3, shareOrigin);
    }
}
