/*
 * Binds one section-front item to a row with a kicker and icon, a headline, an optional byline, a
 * summary, an optional thumbnail and a footer. bind looks up the read state once from
 * RecentlyViewedManager and passes it to the kicker, headline and summary binders, each of which
 * picks a normal or a read colour. onSectionLoaded later rebinds the headline and summary as read.
 * The footer binding returns a Disposable kept in imageDisposable; it is disposed when the next
 * bind replaces it and on unbind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.sectionfront.layoutmanager.SpannableGridLayoutManager;
import com.peltador.android.sectionfront.ui.FooterView;

import io.reactivex.disposables.Disposable;

public class DailyBriefingViewHolder extends unnamed.ViewHolder2 implements AlignableThumbnail, SectionFrontListener, FooterHolder {
    /**
     * Holds what presenter.bind returned for the footer, not an image load; it is replaced on each
     * bind and disposed on unbind.
     */
    public Disposable imageDisposable;
    public TextView kickerView;
    public FooterView footerView;
    public View thumbnailContainer;
    public final TextView bylineView;
    /**
     * Copied from SpannableGridLayoutManager layout params on each bind and kept unchanged when
     * the params are of another type. A true value hides the thumbnail.
     */
    public boolean isFullWidth = false;
    public TextView headlineView;
    public final SectionFrontFooter presenter;
    public final RecentlyViewedManager recentlyViewedManager;
    public TextView summaryView;
    public ImageView thumbnailView;

    public DailyBriefingViewHolder(View view, Activity activity, RecentlyViewedManager manager, SectionFrontFooter sectionFrontFooter) {
        super(view);
        this.kickerView = (TextView) view.findViewById(ResourceIds6.row_sf_dailybriefing_kicker);
        this.recentlyViewedManager = manager;
        this.presenter = sectionFrontFooter;
        // Must run after kickerView is assigned just above, because it sets the icon on that view.
        setKickerIcon(activity);
        this.headlineView = (TextView) view.findViewById(ResourceIds6.row_sf_dailybriefing_headline);
        this.bylineView = (TextView) view.findViewById(ResourceIds6.row_sf_dailybriefing_byline);
        this.summaryView = (TextView) view.findViewById(ResourceIds6.row_sf_dailybriefing_summary);
        TextView textView = this.summaryView;
        // ORs bit 128 into the summary's existing paint flags and leaves the other flags set.
        textView.setPaintFlags(textView.getPaintFlags() | 128);
        this.thumbnailView = (ImageView) view.findViewById(ResourceIds6.row_sf_dailybriefing_thumbnail);
        this.thumbnailContainer = view.findViewById(ResourceIds6.thumbnail_container);
        this.footerView = (FooterView) view.findViewById(ResourceIds6.footer_view);
        Injection.inject(view);
    }

    @Override
    public void bind(FrontItem item) {
        SectionItem sectionItem = (SectionItem) item;
        Asset asset = sectionItem.asset;
        SectionFront sectionFront = sectionItem.sectionFront;
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        if (layoutParams instanceof SpannableGridLayoutManager.LayoutParams) {
            this.isFullWidth = ((SpannableGridLayoutManager.LayoutParams) layoutParams).fullWidth;
        }
        // Looked up once so that the kicker, headline and summary all use the same read state.
        boolean z = this.recentlyViewedManager.isRecentlyViewed(asset.getSafeUri());
        bindKicker(asset, sectionFront, z);
        bindHeadline(asset, sectionFront, z);
        bindByline(asset);
        bindSummary(asset, sectionFront, z);
        // Full-width rows pass true here, which hides the thumbnail whatever the image dimension
        // is.
        bindThumbnail(this.isFullWidth, sectionItem.getImageDimension());
        Disposable disposable = this.imageDisposable;
        // Disposes the Disposable left by the previous bind before it is overwritten; this is
        // skipped when it is null or already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            this.imageDisposable.dispose();
        }
        // The summary's visibility is passed to the presenter, and updateFooter later uses the
        // same check.
        this.imageDisposable = this.presenter.bind(this.footerView, sectionItem, isSummaryVisible());
        applyTransitionGroup();
    }

    @Override
    public void setThumbnailTopPadding(int i) {
        View view = this.thumbnailContainer;
        if (view != null) {
            // Sets only the top padding; left, right and bottom become 0. resetThumbnailPadding
            // sets all four back to 0.
            view.setPadding(0, i, 0, 0);
        }
    }

    @Override
    public void updateFooter(ItemDisplay itemDisplay) {
        // Comment data is bound only while the summary is visible. getTitle fills both title
        // arguments.
        if (this.footerView != null && isSummaryVisible()) {
            this.presenter.bindComments(this.footerView, itemDisplay.getTitle(), itemDisplay.getTitle(), itemDisplay.getCount());
        }
    }

    @Override
    public void unbind() {
        // Clears the thumbnail's drawable and tag before the footer Disposable is released.
        this.thumbnailView.setImageDrawable(null);
        this.thumbnailView.setTag(null);
        Disposable disposable = this.imageDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public int getTitleLineCount() {
        return AlignableThumbnail.Defaults.titleLineCount(this.kickerView, this.headlineView);
    }

    @Override
    public void resetThumbnailPadding() {
        View view = this.thumbnailContainer;
        if (view != null) {
            view.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public boolean isThumbnailVisible() {
        ImageView imageView = this.thumbnailView;
        // Visibility 0 is View.VISIBLE, so a missing thumbnail view counts as not visible, and so
        // does a hidden one.
        return imageView != null && imageView.getVisibility() == 0;
    }

    @Override
    public void onSectionLoaded(AssetItem item, SectionFront sectionFront) {
        Asset asset = item.getAsset();
        bindHeadline(asset, sectionFront, true);
        bindSummary(asset, sectionFront, true);
    }

    public final void applyTransitionGroup() {
        // Called last in bind, after every text view has its content.
        new ViewGrouping().add(this.kickerView).add(this.headlineView).add(this.bylineView).add(this.summaryView).applyTo(this.itemView);
    }

    public final void setKickerIcon(Context context) {
        // The icon is set once here and only colour-filtered later by bindKicker.
        Drawable drawable = wa0.b(context, DrawableIds.ic_daily_briefing);
        this.kickerView.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    public final void bindByline(Asset asset) {
        if (this.bylineView != null) {
            String byline = asset.getByline();
            // A null or empty byline hides the view; any other byline shows it. Video
            // assets pass their byline through formatVideoByline.
            if (TextUtils.isEmpty(byline)) {
                this.bylineView.setVisibility(8);
                return;
            }
            String text = "video".equals(asset.getAssetType()) ? formatVideoByline(byline) : byline;
            this.bylineView.setVisibility(0);
            this.bylineView.setText(text);
        }
    }

    public void bindHeadline(Asset asset, SectionFront sectionFront, boolean z) {
        this.headlineView.setText(asset.getDisplayTitle());
        if (z) {
            // Read items get the read headline colour and unread ones the normal colour; the title
            // is set either way.
            this.headlineView.setTextColor(this.headlineView.getContext().getResources().getColor(ColorIds.headline_text_read));
        } else {
            this.headlineView.setTextColor(this.headlineView.getContext().getResources().getColor(ColorIds.headline_text));
        }
    }

    public void bindKicker(Asset asset, SectionFront sectionFront, boolean z) {
        if (z) {
            int color = this.kickerView.getContext().getResources().getColor(ColorIds.kicker_text_read);
            this.kickerView.setTextColor(color);
            // Tints the kicker's compound drawables with the same read colour using SRC_IN. Empty
            // slots among the four are skipped.
            for (Drawable drawable : this.kickerView.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
            return;
        }
        // Unread path: the kicker colour is resolved through the headline view's context, and
        // every icon's colour filter is cleared.
        this.kickerView.setTextColor(this.headlineView.getContext().getResources().getColor(ColorIds.kicker_text));
        for (Drawable drawable2 : this.kickerView.getCompoundDrawables()) {
            if (drawable2 != null) {
                drawable2.setColorFilter(null);
            }
        }
    }

    public void bindThumbnail(boolean z, ImageDimension imageDimension) {
        String url;
        // Hides the thumbnail for full-width rows, a null dimension or a null URL. url is assigned
        // inside the condition only once the first two checks pass.
        if (z || imageDimension == null || (url = imageDimension.getUrl()) == null) {
            this.thumbnailView.setVisibility(8);
            return;
        }
        this.thumbnailView.setVisibility(0);
        // Shows the view and loads url into it through hia, with a placeholder from kia.
        hia.c().o(url).m(kia.a(this.itemView.getContext(), ImageResourceIds2.image_placeholder)).p(this.thumbnailView);
    }

    public void bindSummary(Asset asset, SectionFront sectionFront, boolean z) {
        this.summaryView.setText(asset.getSummary());
        if (z) {
            this.summaryView.setTextColor(this.summaryView.getContext().getResources().getColor(ColorIds.summary_text_read));
        } else {
            this.summaryView.setTextColor(this.summaryView.getContext().getResources().getColor(ColorIds.summary_text));
        }
    }

    public boolean isSummaryVisible() {
        // Also false when summaryView is null; bind and updateFooter use this to decide what goes
        // into the footer.
        TextView textView = this.summaryView;
        return textView != null && textView.getVisibility() == 0;
    }
}
