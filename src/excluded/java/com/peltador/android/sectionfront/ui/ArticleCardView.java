/*
 * Shows one article card, with its section title, image, caption, headline and summary, inflated
 * from a layout into this vertical container. Construction injects the font resizer and then
 * registers each CustomFontTextView that is a direct child. setData shows or hides the optional
 * parts, depending on whether the model has them. The view cancels pending image loads when it is
 * detached. It unregisters children from the resizer before removing them.
 */
package com.peltador.android.sectionfront.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltador.android.NytActivity;
import com.peltador.android.R;
import com.peltador.android.preference.font.FontResizer;
import com.peltador.android.widget.CustomFontTextView;
import com.squareup.picasso.Picasso;

import unnamed.ArticleCardModel;
import unnamed.ArticleImageModel;
import unnamed.ViewVisitor;

public class ArticleCardView extends LinearLayout {

    private final CustomFontTextView sectionTitle;
    private final ImageView articleImage;
    private final CustomFontTextView articleTitle;
    private final CustomFontTextView articleImageCaption;
    private final CustomFontTextView articleSummary;
    /**
     * Set by injection in the constructor; it must be present before resizeText is called.
     */
    FontResizer fontResizeController;

    public ArticleCardView(Context context) {
        this(context, null);
    }

    public ArticleCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((NytActivity) context).getActivityComponent().inject(this);
        // With attachToRoot true, the layout's top-level views become direct children of this
        // view, which is all that forEachTextView visits.
        LayoutInflater.from(getContext()).inflate(R.layout.view_article_card, this, true);
        sectionTitle = (CustomFontTextView) findViewById(R.id.section_title);
        articleImage = (ImageView) findViewById(R.id.article_image);
        articleTitle = (CustomFontTextView) findViewById(R.id.article_title);
        articleImageCaption = (CustomFontTextView) findViewById(R.id.article_image_caption);
        articleSummary = (CustomFontTextView) findViewById(R.id.article_summary);
        // Registers text views with the resizer only after injection and inflation have both
        // finished.
        forEachTextView(this::resizeText);
    }

    void resizeText(CustomFontTextView customFontTextView) {
        fontResizeController.register(customFontTextView);
    }

    /**
     * Applies the colour to each direct CustomFontTextView child, not to deeper descendants.
     */
    public void setTextColor(int color) {
        forEachTextView(view -> view.setTextColor(color));
    }

    public void setData(ArticleCardModel cardViewModel) {
        if (cardViewModel.sectionTitle().isPresent()) {
            sectionTitle.setText((CharSequence) cardViewModel.sectionTitle().get());
            sectionTitle.setVisibility(VISIBLE);
        } else {
            // GONE, rather than INVISIBLE, lets the card collapse the space of a missing section
            // title.
            sectionTitle.setVisibility(GONE);
        }

        if (cardViewModel.image().isPresent()) {
            ArticleImageModel imageBlock = (ArticleImageModel) cardViewModel.image().get();
            Picasso.with(getContext())
                    .load(imageBlock.url())
                    .nP(R.color.gray50)
                    .aYE()
                    .into(articleImage);
            // The image and its caption are shown or hidden together, so a caption never appears
            // without an image.
            articleImage.setVisibility(VISIBLE);
            articleImageCaption.setText(imageBlock.caption());
            articleImageCaption.setVisibility(VISIBLE);
        } else {
            articleImage.setVisibility(GONE);
            articleImageCaption.setVisibility(GONE);
        }

        articleTitle.setText(cardViewModel.title());
        articleSummary.setText(cardViewModel.summary());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any load still in flight, so it does not complete into a view that has left the
        // window.
        Picasso.with(getContext()).cancelRequest(articleImage);
        super.onDetachedFromWindow();
    }

    @Override
    public void removeAllViews() {
        // Every child is unregistered, not only text views, before the superclass detaches them;
        // the count is read once at the start.
        for (int i = 0, max = getChildCount(); i < max; i++) {
            fontResizeController.unregister(getChildAt(i));
        }
        super.removeAllViews();
    }

    private void forEachTextView(ViewVisitor<CustomFontTextView> action) {
        // Only direct children are checked; views nested inside other containers are skipped.
        for (int i = 0, max = getChildCount(); i < max; i++) {
            View view = getChildAt(i);
            if (view instanceof CustomFontTextView) {
                action.call((CustomFontTextView) view);
            }
        }
    }
}
