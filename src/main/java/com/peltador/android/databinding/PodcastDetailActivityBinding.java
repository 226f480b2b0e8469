/*
 * Binds the podcast detail screen, whose root is a CoordinatorLayout, to fourteen typed child
 * references. These are the app bar with its collapsing toolbar, toolbar and title, a header with
 * banner and thumbnail images, two guidelines, title and description text, and the RecyclerView
 * for the detail list. inflate creates the layout detached, optionally attaches it to a parent,
 * then hands the new root to bind. bind looks up every child, casts each to its declared class,
 * and either returns a fully populated binding or throws; callers then reach views through the
 * public final fields and the root through getRoot.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class PodcastDetailActivityBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout contentFrame;
    public final AppCompatImageView podcastBannerImage;
    /**
     * Typed as plain View, so bind needs no cast for it and accepts any view class under that id.
     */
    public final View podcastBannerImagePlaceholder;
    public final AppCompatTextView podcastDescription;
    public final RecyclerView podcastDetailList;
    public final Guideline podcastGuidelineBanner;
    public final Guideline podcastGuidelineThumb;
    public final AppCompatImageView podcastThumbImage;
    public final AppCompatTextView podcastTitle;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarHeader;
    public final CollapsingToolbarLayout toolbarLayout;
    public final TextView toolbarTitle;
    /**
     * Typed as CoordinatorLayout, so getRoot can return that type and callers need no cast.
     */
    private final CoordinatorLayout rootView;

    private PodcastDetailActivityBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, CoordinatorLayout contentFrame, AppCompatImageView podcastBannerImage, View podcastBannerImagePlaceholder, AppCompatTextView podcastDescription, RecyclerView podcastDetailList, Guideline podcastGuidelineBanner, Guideline podcastGuidelineThumb, AppCompatImageView podcastThumbImage, AppCompatTextView podcastTitle, Toolbar toolbar, ConstraintLayout toolbarHeader, CollapsingToolbarLayout toolbarLayout, TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentFrame = contentFrame;
        this.podcastBannerImage = podcastBannerImage;
        this.podcastBannerImagePlaceholder = podcastBannerImagePlaceholder;
        this.podcastDescription = podcastDescription;
        this.podcastDetailList = podcastDetailList;
        this.podcastGuidelineBanner = podcastGuidelineBanner;
        this.podcastGuidelineThumb = podcastGuidelineThumb;
        this.podcastThumbImage = podcastThumbImage;
        this.podcastTitle = podcastTitle;
        this.toolbar = toolbar;
        this.toolbarHeader = toolbarHeader;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Checks fourteen ids in a fixed nesting, from app_bar_layout down to toolbar_title, and
     * throws for the first one not found, naming its field. For example, with the first ten
     * present and toolbar_header absent, the message is "Missing required view with ID:
     * toolbarHeader". Each found view is cast to its field type, so a view of another class under
     * an id throws a ClassCastException rather than a NullPointerException.
     */
    public static PodcastDetailActivityBinding bind(View view) {
        String missingId;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        if (appBarLayout != null) {
            // Because findViewById also checks the view it is called on, this returns the root
            // itself if the root has the content_frame id; otherwise it returns a descendant.
            CoordinatorLayout contentFrame = (CoordinatorLayout) view.findViewById(R.id.content_frame);
            if (contentFrame != null) {
                AppCompatImageView podcastBannerImage = (AppCompatImageView) view.findViewById(R.id.podcast_banner_image);
                if (podcastBannerImage != null) {
                    // Looked up without a cast, so only its presence is checked.
                    View podcastBannerImagePlaceholder = view.findViewById(R.id.podcast_banner_image_placeholder);
                    if (podcastBannerImagePlaceholder != null) {
                        AppCompatTextView podcastDescription = (AppCompatTextView) view.findViewById(R.id.podcast_description);
                        if (podcastDescription != null) {
                            RecyclerView podcastDetailList = (RecyclerView) view.findViewById(R.id.podcast_detail_list);
                            if (podcastDetailList != null) {
                                Guideline podcastGuidelineBanner = (Guideline) view.findViewById(R.id.podcast_guideline_banner);
                                if (podcastGuidelineBanner != null) {
                                    Guideline podcastGuidelineThumb = (Guideline) view.findViewById(R.id.podcast_guideline_thumb);
                                    if (podcastGuidelineThumb != null) {
                                        AppCompatImageView podcastThumbImage = (AppCompatImageView) view.findViewById(R.id.podcast_thumb_image);
                                        if (podcastThumbImage != null) {
                                            AppCompatTextView podcastTitle = (AppCompatTextView) view.findViewById(R.id.podcast_title);
                                            if (podcastTitle != null) {
                                                Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                                if (toolbar != null) {
                                                    ConstraintLayout toolbarHeader = (ConstraintLayout) view.findViewById(R.id.toolbar_header);
                                                    if (toolbarHeader != null) {
                                                        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) view.findViewById(R.id.toolbar_layout);
                                                        if (toolbarLayout != null) {
                                                            TextView toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
                                                            if (toolbarTitle != null) {
                                                                // The root is cast to CoordinatorLayout only here,
                                                                // after all lookups succeed. A wrong root type
                                                                // therefore surfaces as a ClassCastException even
                                                                // when every child exists.
                                                                return new PodcastDetailActivityBinding((CoordinatorLayout) view, appBarLayout, contentFrame, podcastBannerImage, podcastBannerImagePlaceholder, podcastDescription, podcastDetailList, podcastGuidelineBanner, podcastGuidelineThumb, podcastThumbImage, podcastTitle, toolbar, toolbarHeader, toolbarLayout, toolbarTitle);
                                                            }
                                                            missingId = "toolbarTitle";
                                                        } else {
                                                            missingId = "toolbarLayout";
                                                        }
                                                    } else {
                                                        missingId = "toolbarHeader";
                                                    }
                                                } else {
                                                    missingId = "toolbar";
                                                }
                                            } else {
                                                missingId = "podcastTitle";
                                            }
                                        } else {
                                            missingId = "podcastThumbImage";
                                        }
                                    } else {
                                        missingId = "podcastGuidelineThumb";
                                    }
                                } else {
                                    missingId = "podcastGuidelineBanner";
                                }
                            } else {
                                missingId = "podcastDetailList";
                            }
                        } else {
                            missingId = "podcastDescription";
                        }
                    } else {
                        missingId = "podcastBannerImagePlaceholder";
                    }
                } else {
                    missingId = "podcastBannerImage";
                }
            } else {
                missingId = "contentFrame";
            }
        } else {
            missingId = "appBarLayout";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the CoordinatorLayout passed to bind. After inflate, that is the newly inflated
     * layout, whether or not it was attached.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot set to false, so the parent only supplies layout parameters. The
     * view is added with addView only when z is true, which then requires a non-null parent, and
     * it is bound before being returned in either case.
     */
    public static PodcastDetailActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.podcast_detail_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent and the caller must attach getRoot() itself.
     */
    public static PodcastDetailActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
