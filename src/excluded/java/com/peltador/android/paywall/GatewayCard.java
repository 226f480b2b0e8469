/*
 * Configures the gateway form of the card on top of CardParent, with a fixed message instead of a
 * count, centered gravity, an empty first link text and the gateway action label. init marks the
 * card as a gateway after the parent has set up. show passes 0 to the parent. wireUi adds an
 * action-button click handler and reveals the views used only by the gateway.
 */
package com.peltador.android.paywall;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import com.peltador.android.R;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.utils.SpannableUtils;

import unnamed.ErrorLogger;

public class GatewayCard extends CardParent {
    protected AnalyticsClient analyticsClient;

    GatewayCard() {
        super();
    }

    @Override
    public void formatArticleLeftVerbiage(int numberOfArticlesLeft) {
        // numberOfArticlesLeft is ignored, so the same message is shown for every count, styled
        // across its whole length from 0 to sb.length().
        Context context = meterGatewayCardContainer.getContext();
        String leftText = context.getString(R.string.gateway_growler_msg);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(leftText);
        SpannableUtils.applyTextAppearance(context, sb, R.style.TextView_Meter_ArticleLeft, 0, sb.length());
        articleLeftVerbiage.setText(sb);
    }



    @Override
    protected int getActionButtonText() {
        return R.string.gateway_action_button;
    }

    @Override
    protected String getFirstLinkText() {
        return "";
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }


    @Override
    public void init(MeterGatewayHost fragment, View parent) {
        super.init(fragment, parent);
        // The gateway flag is set only after super.init returns, so the parent's init runs while
        // the flag is still unset.
        setIsGateway(true);
    }

    public void show() {
        super.show(0);

    }



    @Override
    protected void wireUi() {
        super.wireUi();
        compositeDisposable.f(clicksFrom(actionButton)
                .a(o -> {
                    // The listener is checked at click time, so a click with no listener set does
                    // nothing.
                    if (meterGatewayListener != null){
                        meterGatewayListener.onGatewayActionClicked();
                    }

                        },new ErrorLogger(GatewayCard.class)));

        meterGatewayCardContainer.findViewById(R.id.gatewayExplanatoryText).setVisibility(View.VISIBLE);
        meterGatewayCardContainer.findViewById(R.id.gatewayBottomSpace).setVisibility(View.VISIBLE);

    }

}
