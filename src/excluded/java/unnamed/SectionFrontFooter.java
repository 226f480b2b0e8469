/*
 * Binds a section-front item to its footer view: timestamp, save and share buttons, icon padding
 * and comment count. bind is the entry point and calls the other binders in a fixed order. The
 * save, unsave, share and comment-click lambdas capture this footer and call its handlers later,
 * when the user taps. The Disposable that bind returns holds only the action that clears the share
 * listener, so the caller should dispose it when the view is recycled. When includeCommentCount is
 * false, the footer is hidden and nothing is bound.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.comments.R;
import com.peltador.android.comments.menu.item.CommentHandler;
import com.peltador.android.saved.SaveHandler;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.sectionfront.ui.FooterView;
import com.peltador.android.utils.SaveOrigin;
import com.peltador.android.utils.ShareOrigin;
import com.peltador.android.utils.TimeStampUtil;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.text.NumberFormat;
import java.time.Instant;
import java.util.Locale;

import kotlin.Unit;

public final class SectionFrontFooter {
    public final Activity activity;
    public final SaveHandler saveHandler;
    public final SnackbarUtil snackbarUtil;
    public final SavedManager savedManager;
    public final ShareHandler shareHandler;
    public final CommentHandler commentHandler;
    public final TimeStampUtil timeStampUtil;
    /**
     * Read once in the constructor from the activity's resources, then applied to every bound
     * view.
     */
    public final int saveIconPadding;

    public SectionFrontFooter(
            Activity activity,
            SaveHandler saveHandler,
            SnackbarUtil snackbarUtil,
            SavedManager savedManager,
            ShareHandler shareHandler,
            CommentHandler commentHandler,
            TimeStampUtil timeStampUtil
    ) {
        this.activity = activity;
        this.saveHandler = saveHandler;
        this.snackbarUtil = snackbarUtil;
        this.savedManager = savedManager;
        this.shareHandler = shareHandler;
        this.commentHandler = commentHandler;
        this.timeStampUtil = timeStampUtil;
        this.saveIconPadding = activity.getResources().getDimensionPixelSize(SectionFrontDimens.section_front_footer_save_icon_without_text_padding);
    }

    public final Disposable bind(FooterView view, SectionItem item, boolean includeCommentCount) {
        // A hidden footer gets an empty Disposable, so callers can dispose the result without
        // checking which branch ran.
        if (!includeCommentCount) {
            view.hide();
            return Disposables.empty();
        } else {
            CompositeDisposable saveDisposable = new CompositeDisposable();
            // Clears actions left over from an earlier item before new listeners are set, because
            // footer views can be reused.
            view.clearActions();
            if (item.featured) {
                view.showFeatured();
            }

            this.bindTimestamp(view, item.assetSource);
            Asset asset = item.assetSource.getAsset();

            // Listeners are set before the save and share states, because those steps may hide the
            // buttons the listeners belong to.
            this.bindActions(view, asset, saveDisposable);
            this.bindSaveState(view, item.assetSource);
            this.bindShareState(view, item.assetSource);
            this.applyIconPadding(view);
            String sectionName = item.getSectionFrontName();

            // The comment link uses the nested asset's URI, but the timestamp, save and share
            // steps use the asset from assetSource.
            this.bindComments(view, sectionName, item.asset.getSafeUri(), item.getCommentCount());
            return saveDisposable;
        }
    }

    public final void bindComments(FooterView view, String sectionName, String uri, int commentCount) {
        // Zero or a negative count hides the comment text and sets no click listener.
        if (commentCount > 0) {
            Resources resources = view.getResources();
            view.setCommentText(this.formatCommentCount(resources, commentCount));
            // 0 and 8 are the values of Android's View.VISIBLE and View.GONE constants.
            view.setCommentTextVisibility(0);
            this.setCommentClick(view, sectionName, uri, commentCount);
        } else {
            view.setCommentTextVisibility(8);
        }

    }

    public final void setCommentClick(FooterView view, String sectionName, String uri, int commentCount) {
        // With no section name, no comment listener is set, so tapping the count opens nothing.
        if (sectionName != null) {
            view.setCommentClickListener(() -> openComments(commentCount, this, sectionName, uri));
        }

    }

    public final void bindActions(FooterView view, Asset asset, CompositeDisposable saveDisposable) {
        view.setSaveListeners(() -> onSave(this, view, asset), () -> onUnsave(this, view, asset));
        view.setShareListener(() -> shareAsset(this, asset));
        // Disposing the returned container only removes the share listener; the save listeners
        // stay on the view.
        saveDisposable.add(Disposables.fromAction(() -> clearShareListener(view)));
    }

    public final void applyIconPadding(FooterView view) {
        view.setIconPadding(this.saveIconPadding);
    }

    public final void bindSaveState(FooterView view, AssetSource assetSource) {
        if (!assetSource.getAsset().getCanBeSaved()) {
            view.hideSaveButton();
        } else {
            this.bindSavedState(view, assetSource);
        }
    }

    public final void bindShareState(FooterView view, AssetSource assetSource) {
        if (!ShareHandler.Companion.canShare(assetSource.getAsset())) {
            view.hideShareButton();
        }

    }

    public final void bindTimestamp(FooterView view, AssetSource assetSource) {
        if (!assetSource.hasTimestamp()) {
            view.hideTimestamp();
        } else {
            // An empty timestamp still shows the field with blank text, because hasTimestamp has
            // already passed.
            view.setTimestampText((String) assetSource.getTimestamp().orElse(""));
            this.bindTimestampDescription(view, assetSource);
        }

    }

    public final void bindTimestampDescription(FooterView view, AssetSource assetSource) {
        view.setTimestampContentDescription(this.getTimestampDescription(assetSource));
    }

    public final String formatCommentCount(Resources resources, int commentCount) {
        // US grouping is used whatever the device locale, so 1234 shows as "1,234". The plural
        // form is still chosen from the raw count.
        Object[] formatArgs = {NumberFormat.getNumberInstance(Locale.US).format(commentCount)};
        return resources.getQuantityString(R.plurals.comments_plurals, commentCount, formatArgs);
    }

    public final String getTimestampDescription(AssetSource assetSource) {
        TimeStampUtil timeStampUtil = this.timeStampUtil;
        // getRealLastModified is read as seconds since the epoch, not milliseconds.
        Instant lastModified = Instant.ofEpochSecond(assetSource.getAsset().getRealLastModified());
        return timeStampUtil.format(lastModified, TimeStampUtil.RelativeTimestampType.A11Y);
    }

    public final void saveAsset(FooterView view, Asset asset) {
        // The callback sets the saved icon from the handler's success flag rather than assuming
        // the save worked.
        this.saveHandler.saveAsset(asset, SaveOrigin.SECTION_FRONT, success -> setSaveState(view, success));
    }

    public final void unsaveAsset(FooterView view, Asset asset) {
        this.saveHandler.unsaveAsset(asset, SaveOrigin.SECTION_FRONT, success -> setUnsaveState(view, success));
    }

    public final void bindSavedState(FooterView view, AssetSource assetSource) {
        if (this.savedManager.isSaved(assetSource.getAsset().getUrl())) {
            view.setSaved(true);
        } else {
            view.setSaved(false);
        }

    }

    public static void shareAsset(SectionFrontFooter footer, Asset asset) {
        // 56 is the default-argument mask that leaves the trailing optional parameters at their defaults
        ShareHandler.share$default(footer.shareHandler, footer.activity, asset, ShareOrigin.SECTION_FRONT, null, null, null, 56, null);
    }

    public static void onSave(SectionFrontFooter footer, FooterView view, Asset asset) {
        footer.saveAsset(view, asset);
    }

    public static void clearShareListener(FooterView view) {
        view.setShareListener(null);
    }

    public static final void openComments(int commentCount, SectionFrontFooter footer, String sectionName, String uri) {
        // Formatted the same way as the footer text, so the comments screen gets "1,234" for 1234.
        String formattedCommentCount = NumberFormat.getNumberInstance(Locale.US).format(commentCount);
        CommentHandler commentHandler = footer.commentHandler;
        commentHandler.openCommentsScreen(sectionName, uri, formattedCommentCount);
    }

    public static Unit setUnsaveState(FooterView view, boolean success) {
        view.setSaved(success);
        return Unit.INSTANCE;
    }

    public static void onUnsave(SectionFrontFooter footer, FooterView view, Asset asset) {
        footer.unsaveAsset(view, asset);
    }

    public static Unit setSaveState(FooterView view, boolean success) {
        view.setSaved(success);
        return Unit.INSTANCE;
    }
}
