/*
 * Gateway variant of the in-article meter card: it supplies the gateway layout to the base class
 * and binds access data and three tap actions onto the inner GatewayCard.
 */
package com.peltador.android.activity.controller.articlefront.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.peltador.android.R;
import com.peltador.android.access.AccessLevel;

/**
 * An in-article gateway card view.
 */
public class InArticleGatewayCard extends InArticleMeterCard
{
    public InArticleGatewayCard(Context context)
    {
        super(context);
    }

    public InArticleGatewayCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Runs inside the base-class constructor. The inflated layout must contain every id the base
     * class looks up, and its cardView must be a GatewayCard for the casts below.
     */
    @Override
    protected void inflateContent()
    {
        inflate(getContext(), R.layout.in_article_gateway_card, this);
    }

    public void loadImage(ImageFetcher imageFetcher, String randomUrl)
    {
        ((GatewayCard) getCardView()).loadImage(imageFetcher, randomUrl);
    }

    /**
     * Populates the view's UI with the given access data, making the view visible in the process.
     */
    public void bindGateway(AccessLevel accessLevel, Runnable onMainTapped, Runnable onOfferTapped, Runnable onSignInTapped)
    {
        // Showing the overlay and container undoes hideCard. The main action goes to the title and
        // primary button, the offer action to the action button, and the sign-in action to the
        // link text.
        overlayView.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.VISIBLE);

        GatewayCard gatewayCard = (GatewayCard) getCardView();
        gatewayCard.bindMessage(accessLevel);
        gatewayCard.bindModel(accessLevel.getGatewayModel());
        gatewayCard.setVisibility(View.VISIBLE);
        gatewayCard.setPrimaryClickListener(new GatewayMainClickListener(this, onMainTapped));
        gatewayCard.setActionClickListener(new GatewayOfferClickListener(this, onOfferTapped));
        gatewayCard.setLinkClickListener(new GatewayButtonClickListener(this, onSignInTapped));
    }
}
