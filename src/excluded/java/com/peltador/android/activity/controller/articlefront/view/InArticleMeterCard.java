/*
 * Abstract overlay card. A subclass inflates a layout; the base class then finds the card, footer,
 * divider, container and overlay views, dims the overlay, and sizes the card against the footer by
 * layout weight. The weights are recomputed on every configuration change. hideCard hides the
 * container and overlay, and the subclasses' bind methods show them again.
 */
package com.peltador.android.activity.controller.articlefront.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.util.DeviceInfo;

/**
 * A base class for the in-article meter views.
 */
public abstract class InArticleMeterCard extends FrameLayout
{
    View cardView;
    View footerView;
    View dividerView;
    View overlayView;
    LinearLayout containerLayout;

    public InArticleMeterCard(Context context)
    {
        super(context);
        setupViews();
    }

    public InArticleMeterCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setupViews();
    }

    /**
     * Subclasses must inflate the content view here.
     */
    protected abstract void inflateContent();

    /**
     * Called from both constructors, so inflateContent runs before any subclass field initialiser.
     * The overlay must have a background drawable; alpha 200 of 255 leaves it about 78% opaque.
     */
    protected void setupViews()
    {
        inflateContent();
        cardView = findViewById(R.id.cardView);
        footerView = findViewById(R.id.footerView);
        dividerView = findViewById(R.id.dividerView);
        containerLayout = (LinearLayout) findViewById(R.id.root_layout);
        overlayView = findViewById(R.id.overlay_view);

        overlayView.getBackground().setAlpha(200);
        overlayView.setOnClickListener(new MeterOverlayClickListener(this));

        updateWeights();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onConfigurationChanged(Configuration newConfig)
    {
        DeviceInfo.getInstance();
        updateWeights();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Card-to-footer weight is 150:25 (6:1) in landscape and 180:10 (18:1) in portrait. The
     * divider gets the same LayoutParams object as the footer, so it carries the footer's weight.
     * Card and footer must sit inside a LinearLayout, or the casts fail.
     */
    private void updateWeights()
    {
        DeviceInfo deviceConfig = DeviceInfo.getInstance();
        LinearLayout.LayoutParams cardParam = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        LinearLayout.LayoutParams footerParam = (LinearLayout.LayoutParams) footerView.getLayoutParams();
        if (deviceConfig.isLandscape())
        {
            cardParam.weight = 150;
            footerParam.weight = 25;
        }
        else
        {
            cardParam.weight = 180;
            footerParam.weight = 10;
        }
        cardView.setLayoutParams(cardParam);
        footerView.setLayoutParams(footerParam);
        dividerView.setLayoutParams(footerParam);
    }

    /**
     * Makes the view invisible.
     */
    public void hideCard()
    {
        containerLayout.setVisibility(View.GONE);
        overlayView.setVisibility(View.GONE);
    }

    /**
     * Returns the actual card view (i.e., warning/gateway) that is being used.
     *
     * @return the card view
     */
    public View getCardView()
    {
        return cardView;
    }
}
