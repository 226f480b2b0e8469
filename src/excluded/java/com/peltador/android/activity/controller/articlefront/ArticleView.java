/*
 * Inflates the article front layout: a card list with an empty-state view, plus two access cards,
 * a meter warning and a gateway. showWarning and showGateway are mutually exclusive, because each
 * hides the other card before binding its own. The adapter is null until setAdapter runs, so
 * notifyAdapterChanged, insertCard, removeCard and getItemCount all need setAdapter to have been
 * called first. bindPreview feeds the same card data to both access cards.
 */
package com.peltador.android.activity.controller.articlefront;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.peltador.android.R;
import com.peltador.android.access.AccessLevel;
import com.peltador.android.activity.controller.articlefront.view.ArticleAdapter;
import com.peltador.android.activity.controller.articlefront.view.ArticleCard;
import com.peltador.android.activity.controller.articlefront.view.ArticleCardData;
import com.peltador.android.activity.controller.articlefront.view.InArticleGatewayCard;
import com.peltador.android.activity.controller.articlefront.view.InArticleWarningCard;
import com.peltador.android.persistence.AssetPreview;
import com.peltador.android.widget.extrastates.ExtraStatesListView;

public class ArticleView extends RelativeLayout {
    ExtraStatesListView listView;
    View emptyView;
    View loadingView;
    InArticleWarningCard warningCard;
    InArticleGatewayCard gatewayCard;
    private ArticleAdapter adapter;
    /**
     * Set once and never reset, so only the first notifyAdapterChanged call on this view reaches
     * the adapter.
     */
    private boolean adapterNotified = false;

    public ArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflatedView = inflate(getContext(), R.layout.article_front, this);
        listView = (ExtraStatesListView) inflatedView.findViewById(R.id.article_card_stream);
        emptyView = inflatedView.findViewById(R.id.article_front_empty_list);
        loadingView = inflatedView.findViewById(R.id.spinner_tail);
        warningCard = (InArticleWarningCard) inflatedView.findViewById(R.id.article_front_meter_warning_card);
        gatewayCard = (InArticleGatewayCard) inflatedView.findViewById(R.id.article_front_meter_gateway_card);
        listView.setVerticalFadingEdgeEnabled(false);
        // The list view switches to emptyView by itself while the adapter reports no items.
        listView.setEmptyView(emptyView);
    }

    public ExtraStatesListView getListView() {
        return listView;
    }

    /**
     * The gateway card is hidden before the meter is bound, so the two cards never show together.
     */
    public void showWarning(AccessLevel accessLevel, Runnable onMeterShown,
                            Runnable onPaywallTapped) {
        gatewayCard.hideCard();
        warningCard.bindMeter(accessLevel, onMeterShown, onPaywallTapped);
    }

    /**
     * Mirrors showWarning: the warning card is hidden before the gateway is bound.
     */
    public void showGateway(AccessLevel accessLevel, Runnable onLogin, Runnable onSubscribe,
                            Runnable onGatewayShown) {

        warningCard.hideCard();
        gatewayCard.bindGateway(accessLevel, onLogin, onSubscribe, onGatewayShown);
    }

    public void setAdapter(ArticleAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    /**
     * Any call after the first is ignored, so later data changes need their own notification from
     * the adapter.
     */
    public void notifyAdapterChanged() {
        if (!adapterNotified) {
            adapterNotified = true;
            adapter.notifyDataSetChanged();
        }
    }

    public void insertCard(ArticleCard articleTopCard) {
        // The card always goes to adapter position 2, whatever the current number of items.
        adapter.insertCard(articleTopCard, 2);
    }

    public void removeCard(ArticleCard articleCard) {
        adapter.removeCard(articleCard);
    }

    public void setDarkMode(boolean darkMode) {
        listView.setDark(darkMode);
    }
    
    /**
     * The warning card receives the preview with the card data, while the gateway card only loads
     * the image for the given crop.
     */
    public void bindPreview (AssetPreview preview,
        ArticleCardData cardData, String imageCrop) {
        warningCard.bindPreview(preview, cardData);
        gatewayCard.loadImage(cardData, imageCrop);
    }

    public int getItemCount() {
        return adapter.getCount();
    }
}
