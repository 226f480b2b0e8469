/*
 * Shows a teaser for the next article: a section label, headline, summary and an optional image
 * loaded with Picasso. The constructor inflates the contents into this layout and builds the label
 * prefix, onFinishInflate finds the child views, and bind then fills them, so bind relies on those
 * fields already being set. Image loading runs in two steps: a crop-dimension lookup for the
 * asset's image, then a Picasso load of that dimension's URL. The disposables set and the Picasso
 * request on imageView are the shared state, and both are dropped on every rebind and on detach.
 */
package com.peltador.android.articlefront.view;

import com.squareup.picasso.Picasso;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.common.base.Optional;
import com.peltador.android.ComponentProvider;
import com.peltador.android.R;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.widget.CustomFontTextView;
import com.peltador.android.utils.DrawableUtil;
import com.peltador.android.utils.ImageCropConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.n;

import java.util.Locale;

import unnamed.LoggingDisposableObserver;
import unnamed.FooterLogTag;
import unnamed.NextArticleItem;
import unnamed.RxSchedulers;

public class NextArticleFooterView extends LinearLayout {
    private final CompositeDisposable disposables;
    /**
     * Holds the localized footer string plus a trailing space, built once in the constructor, so
     * the section name reads as a separate word after it.
     */
    private final String footerPrefix;
    private CustomFontTextView headlineView;
    private CustomFontTextView summaryView;
    private CustomFontTextView sectionView;
    private ImageView imageView;

    public NextArticleFooterView(Context context) {
        this(context, null);
    }

    public NextArticleFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NextArticleFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        disposables = new CompositeDisposable();
        inflate(getContext(), R.layout.article_footer_next_item_contents, this);

        ((ComponentProvider) context)
                .getActivityComponent()
                .inject(this);

        this.footerPrefix = context.getString(R.string.af_footer_next_article) + " ";
    }

    private void bindSectionText(NextArticleItem nextArticle) {
        // String concatenation turns a null section name into the text "null". If the resource
        // were "Next in" and the section "World", the label would read "NEXT IN WORLD" after the
        // upper-casing below.
        String uniqueSection = footerPrefix + nextArticle.sectionName();
        sectionView.setText(uniqueSection.toUpperCase(Locale.getDefault()));
    }

    private void bindImage(NextArticleItem nextArticle) {
        // Dropping the previous subscription and Picasso request first keeps an image from an
        // earlier bind from landing in this view after it has been rebound to another article.
        disposables.clear();
        Picasso.get().cancelRequest(imageView);
        Optional<ImageAsset> article = nextArticle.imageAsset();

        if (article.isPresent()) {
            // The view is shown as soon as an asset exists, before any dimension or URL arrives.
            imageView.setVisibility(View.VISIBLE);
            ImageAsset imageAsset = article.get();
            n<Optional<ImageDimension>> imageDimensionObservable;
            if (imageAsset.getImage() == null) {
                // Without an image on the asset the crop lookup is skipped, and n.cWh() is used as
                // the source instead.
                imageDimensionObservable = n.cWh();
            } else {
                imageDimensionObservable =
                        ImageCropConfig.SF_ARTICLE.imageDimensionFor(this.getContext(), imageAsset.getImage());
            }

            // Adding the observer to disposables lets the next bind or a detach cancel it; results
            // are observed on the main scheduler, where imageView can be touched.
            disposables.g(imageDimensionObservable
                    .e(RxSchedulers.main())
                    .e(new LoggingDisposableObserver<Optional<ImageDimension>>(FooterLogTag.class) {
                        @Override
                        public void onNext(Optional<ImageDimension> importantArticleImageOverlap) {
                            // No load starts when the dimension is absent or its URL is null.
                            if (importantArticleImageOverlap.isPresent()) {
                                String imageURL = importantArticleImageOverlap.get().getNonNullableUrl();
                                if (imageURL != null) {
                                    imageView.setVisibility(View.VISIBLE);
                                    // The placeholder is a solid drawable in the image_placeholder
                                    // color, shown until Picasso finishes.
                                    Picasso.get().load(imageURL)
                                            .placeholder(DrawableUtil.colorDrawable(imageView.getContext(), R.color.image_placeholder))
                                            .into(imageView);
                                }
                            }
                        }
                    }));
        } else {
            // With no image asset the view takes no space in the layout.
            imageView.setVisibility(View.GONE);
        }
    }

    public void bind(NextArticleItem nextArticle) {
        headlineView.setText(nextArticle.title());
        summaryView.setText(nextArticle.summary());
        bindSectionText(nextArticle);
        bindImage(nextArticle);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here, as in bindImage, stops work for a view that has left the window; a
        // later bind starts a fresh load.
        Picasso.get().cancelRequest(imageView);
        disposables.clear();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headlineView = findViewById(R.id.nextHeadline);
        summaryView = findViewById(R.id.nextSummary);
        sectionView = findViewById(R.id.nextInSection);
        imageView = findViewById(R.id.nextImage);
    }
}
