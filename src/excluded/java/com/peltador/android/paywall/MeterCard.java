/*
 * Configures the meter form of the card on top of CardParent, taking the first link text from
 * remoteConfig, the meter action label and bottom-centered gravity. wireUi adds click handlers on
 * the first link container and the action button; each forwards to the listener only when one is
 * set.
 */
package com.peltador.android.paywall;

import android.view.Gravity;

import com.peltador.android.R;

import unnamed.ErrorLogger;
import unnamed.RemoteConfig;

public class MeterCard extends CardParent {

    protected RemoteConfig remoteConfig;


    @Override
    protected int getActionButtonText() {
        return R.string.meter_action_button;
    }

    @Override
    protected String getFirstLinkText() {
        // Nothing in this class assigns remoteConfig, so it must be set before this is called or
        // the call throws a NullPointerException.
        return remoteConfig.getFirstLinkText();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void wireUi() {
        super.wireUi();
        compositeDisposable.f(clicksFrom(meterGatewayCardContainer.findViewById(R.id.firstLinkContainer))
                                        .a(o -> {

                                                    if (meterGatewayListener != null) {
                                                        meterGatewayListener.onFirstLinkClicked();
                                                    }

                                                },

                                                new ErrorLogger(MeterCard.class)));

        compositeDisposable.f(clicksFrom(actionButton)
                        .a(o -> {
                                    if (meterGatewayListener != null){
                                        // getUrl() is read when the click happens, not when the
                                        // handler is wired.
                                        meterGatewayListener.onMeterActionClicked(getUrl());
                                    }
                                },
                                new ErrorLogger(MeterCard.class)));

    }
}
