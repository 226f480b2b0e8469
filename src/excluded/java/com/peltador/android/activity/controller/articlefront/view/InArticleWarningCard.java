package com.peltador.android.activity.controller.articlefront.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.peltador.android.R;
import com.peltador.android.access.AccessLevel;
import com.peltador.android.persistence.AssetPreview;

/**
 * Warning variant of the meter card. Its layout's cardView must be a WarningCard.
 */
public class InArticleWarningCard extends InArticleMeterCard
{
    public InArticleWarningCard(Context context)
    {
        super(context);
    }

    public InArticleWarningCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void inflateContent()
    {
        // This runs from the base-class constructor, before this subclass's constructor body.
        inflate(getContext(), R.layout.in_article_warning_card, this);
    }

    /**
     * Fills the summary, title and thumbnail of the article being previewed.
     */
    public void bindPreview(AssetPreview assetPreview, ArticleCardData articleCardData)
    {
        ((WarningCard) cardView).bindPreview(assetPreview, articleCardData);
    }

    /**
     * Populates the view's UI with the given meter data, making the view visible in the process.
     *
     * @param accessLevel      the access level
     * @param onDismissTapped  action to run when the dismiss button is clicked
     * @param onBuySubsTapped  action to run when the warning message is clicked
     */
    public void bindMeter(AccessLevel accessLevel, Runnable onDismissTapped, Runnable onBuySubsTapped)
    {
        // The overlay and the container are both shown, mirroring hideCard.
        overlayView.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.VISIBLE);

        WarningCard warningCard = (WarningCard) cardView;
        warningCard.setDescription(accessLevel);
        warningCard.setMeterMessage(accessLevel.getMeterModel());
        warningCard.setVisibility(View.VISIBLE);
        // The dismiss listener also receives the card itself. The buy action fires on a tap of the
        // meter message text, not a button.
        warningCard.setDismissListener(new WarningCardActionListener(this, onDismissTapped, warningCard));
        warningCard.setActionListener(new WarningCardButtonListener(this, onBuySubsTapped));
    }
}
