/*
 * Maps each section-front host class to a new field finder that lists that host's resizable
 * TextViews. ResizerRegistry calls this on a lookup miss and stores the returned finder, so a
 * class normally gets one finder instance. Matching uses Class.equals, so at most one branch can
 * apply and a subclass of a listed class falls through to null unless it is listed itself. Because
 * the matches are exact, the order of the branches never changes the result, and a new branch can
 * go anywhere in the chain.
 */
package com.peltador.text.size;

import android.widget.TextView;

import com.peltador.android.media.vrvideo.ui.views.SFVrView;
import com.peltador.android.media.vrvideo.ui.views.SFVrViewHolder;
import com.peltador.android.media.vrvideo.ui.views.SFVrViewHolderResizer;
import com.peltador.android.media.vrvideo.ui.views.SFVrViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.AudioRowViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.AudioRowViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.BaseViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.BaseViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.BookCategoryPresenter;
import com.peltador.android.sectionfront.adapter.viewholder.CaptionHeadlineViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.CaptionViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.CaptionViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.FlexFrameAdViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.FlexFrameAdViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.GridPackageViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.GridPackageViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.HeadlineViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.HeadlineViewHolderResizer;
import com.peltador.android.sectionfront.adapter.viewholder.HeadlineViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.ImageViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.ImageViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.InlineVideoResizableViews;
import com.peltador.android.sectionfront.adapter.viewholder.InlineVideoViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.InlineVideoViewHolderResizer;
import com.peltador.android.sectionfront.adapter.viewholder.LedeGridPackageHorizontalImageViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.LedeGridPackageVerticalOrNoImageViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.LedeHorizontalResizer;
import com.peltador.android.sectionfront.adapter.viewholder.LedePhonePackageVerticalOrNoImageViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.LedePhoneVerticalResizer;
import com.peltador.android.sectionfront.adapter.viewholder.LedeVerticalResizer;
import com.peltador.android.sectionfront.adapter.viewholder.LedeViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.LedeViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.NoOpViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.PackageHeadlineResizer;
import com.peltador.android.sectionfront.adapter.viewholder.PackageLedeViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.PackageViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.PackageViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.PhotoVideoResizableViews;
import com.peltador.android.sectionfront.adapter.viewholder.PhotoVideoViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.SectionFrontResizableViews;
import com.peltador.android.sectionfront.adapter.viewholder.SectionFrontViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.SectionTextResizer;
import com.peltador.android.sectionfront.adapter.viewholder.SummaryViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.SummaryViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.ThumbnailViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.ThumbnailViewResizer;
import com.peltador.android.sectionfront.adapter.viewholder.VideoPackageViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.VideoPackageViewResizer;
import com.peltador.android.sectionfront.ui.FooterResizableViewsProvider;
import com.peltador.android.sectionfront.ui.FooterView;
import com.peltador.android.sectionfront.ui.HomepageGroupHeaderResizableViewsProvider;
import com.peltador.android.sectionfront.ui.HomepageGroupHeaderView;

import unnamed.AssetOverlayViewHolder;
import unnamed.AssetOverlayViewHolderResizer;
import unnamed.MediaOverlayPresenter;
import unnamed.MediaOverlayPresenterResizer;

public final class SectionFrontResizerFactory extends ResizerRegistry<TextView> {
    /**
     * Each return casts a concrete finder to the caller's T without a check, so the compiler
     * cannot confirm that a finder fits the class it is paired with, and every pairing below has
     * to be kept right by hand.
     */
    @Override
    public final <T> ResizableFieldFinder<T, TextView> createResizableFinder(Class<T> clazz, ResizerRegistry<TextView> registry) {
        // SFVrView and SFVrViewHolder are separate keys, each with its own finder, since exact
        // matching never lets one stand in for the other.
        if (clazz.equals(SFVrView.class)) {
            return (ResizableFieldFinder<T, TextView>) new SFVrViewResizer();
        }
        if (clazz.equals(SFVrViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new SFVrViewHolderResizer();
        }
        if (clazz.equals(AssetOverlayViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new AssetOverlayViewHolderResizer();
        }
        if (clazz.equals(MediaOverlayPresenter.class)) {
            return (ResizableFieldFinder<T, TextView>) new MediaOverlayPresenterResizer();
        }
        // The two lede grid package holders are told apart only by class, one getting
        // LedeHorizontalResizer and the other LedeVerticalResizer.
        if (clazz.equals(LedeGridPackageHorizontalImageViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new LedeHorizontalResizer();
        }
        if (clazz.equals(LedeGridPackageVerticalOrNoImageViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new LedeVerticalResizer();
        }
        if (clazz.equals(GridPackageViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new GridPackageViewResizer();
        }
        if (clazz.equals(ImageViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new ImageViewResizer();
        }
        // PhotoVideoViewHolder maps to PhotoVideoResizableViews, a finder whose name does not end
        // in Resizer like most here.
        if (clazz.equals(PhotoVideoViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new PhotoVideoResizableViews();
        }
        // BaseViewHolder matches only itself, so any class extending it needs its own branch or it
        // gets null.
        if (clazz.equals(BaseViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new BaseViewResizer();
        }
        // The pairing here does not follow the names: PackageLedeViewHolder gets
        // PackageViewResizer, while PackageViewHolder below gets PackageHeadlineResizer, so a
        // rename or move must keep each class with its own finder.
        if (clazz.equals(PackageLedeViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new PackageViewResizer();
        }
        if (clazz.equals(PackageViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new PackageHeadlineResizer();
        }
        if (clazz.equals(LedePhonePackageVerticalOrNoImageViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new LedePhoneVerticalResizer();
        }
        // CaptionHeadlineViewHolder gets HeadlineViewResizer, while HeadlineViewHolder gets
        // HeadlineViewHolderResizer, two distinct finder types that are easy to swap by mistake.
        if (clazz.equals(CaptionHeadlineViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new HeadlineViewResizer();
        }
        if (clazz.equals(HeadlineViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new HeadlineViewHolderResizer();
        }
        // BookCategoryPresenter is served by InlineVideoResizableViews, whereas
        // InlineVideoViewHolder further down uses InlineVideoViewHolderResizer.
        if (clazz.equals(BookCategoryPresenter.class)) {
            return (ResizableFieldFinder<T, TextView>) new InlineVideoResizableViews();
        }
        if (clazz.equals(LedeViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new LedeViewResizer();
        }
        if (clazz.equals(ThumbnailViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new ThumbnailViewResizer();
        }
        if (clazz.equals(InlineVideoViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new InlineVideoViewHolderResizer();
        }
        if (clazz.equals(SummaryViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new SummaryViewResizer();
        }
        if (clazz.equals(AudioRowViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new AudioRowViewResizer();
        }
        // SectionFrontViewHolder maps to SectionFrontResizableViews and, like the base holder,
        // matches only by exact class.
        if (clazz.equals(SectionFrontViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new SectionFrontResizableViews();
        }
        // NoOpViewHolder still maps to a real finder, SectionTextResizer, rather than to null.
        if (clazz.equals(NoOpViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new SectionTextResizer();
        }
        if (clazz.equals(CaptionViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new CaptionViewResizer();
        }
        if (clazz.equals(VideoPackageViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new VideoPackageViewResizer();
        }
        // HomepageGroupHeaderView and FooterView come from the ui package rather than the adapter
        // view holder package, and map to provider classes from that same package.
        if (clazz.equals(HomepageGroupHeaderView.class)) {
            return (ResizableFieldFinder<T, TextView>) new HomepageGroupHeaderResizableViewsProvider();
        }
        if (clazz.equals(FooterView.class)) {
            return (ResizableFieldFinder<T, TextView>) new FooterResizableViewsProvider();
        }
        if (clazz.equals(FlexFrameAdViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new FlexFrameAdViewResizer();
        }
        // Any class not listed yields null; getResizableFinder stores that null, but a stored null
        // reads as absent, so each later lookup for such a class runs this whole chain again and
        // gets null again.
        return null;
    }
}
