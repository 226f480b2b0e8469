/*
 * Composite gateway card that inflates its own layout, keeps references to its child views, and
 * lets a host fill in copy and click handlers. Text comes from a GatewayModel (main copy, offer
 * copy, button label) and from an AccessLevel message. An image URL built for the screen width is
 * loaded into the logo view. On phones the card switches between a title-and-logo arrangement in
 * portrait and a primary-button arrangement in landscape, both at construction and on every
 * configuration change.
 */
package com.peltador.android.activity.controller.articlefront.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.access.AccessLevel;
import com.peltador.android.access.GatewayModel;
import com.peltador.android.image.ImageUrlBuilder;
import com.peltador.android.util.DeviceInfo;

public class GatewayCard extends LinearLayout
{
    ImageView iconView;
    TextView titleView;
    Button primaryButton;
    TextView mainCopyView;
    TextView offerCopyView;
    Button actionButton;
    TextView linkView;
    TextView messageView;
    ImageView logoView;
    /**
     * Shared device singleton; updateLayout and loadImage read device type, orientation and screen
     * width from it at the moment they run.
     */
    DeviceInfo deviceConfig = DeviceInfo.getInstance();

    private ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder();

    public GatewayCard(Context context)
    {
        super(context);
        initViews(context);
    }

    public GatewayCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    /**
     * The layout's children are attached directly to this LinearLayout. updateLayout must run
     * after logoView, primaryButton, titleView and iconView are found, since it calls methods on
     * all four.
     */
    private void initViews(Context context)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.gateway_card, this, true);

        logoView = (ImageView) this.findViewById(R.id.in_article_gateway_nytd_logo);
        primaryButton = (Button) this.findViewById(R.id.in_article_gateway_main_button);

        titleView = (TextView) this.findViewById(R.id.in_article_gateway_title);
        mainCopyView = (TextView) this.findViewById(R.id.in_article_gateway_main_copy);
        offerCopyView = (TextView) this.findViewById(R.id.in_article_gateway_offer_copy);
        actionButton = (Button) this.findViewById(R.id.in_article_gateway_sign_in_button);
        linkView = (TextView) this.findViewById(R.id.in_article_gateway_linktext);
        iconView = (ImageView) this.findViewById(R.id.nyt_logo);
        updateLayout();

        messageView = (TextView) this.findViewById(R.id.in_article_gateway_meter_message);
    }

    public void bindModel(GatewayModel model)
    {
        mainCopyView.setText(model.getMainCopy());
        offerCopyView.setText(model.getOfferCopy());
        actionButton.setText(model.getButtonCopy());
    }

    public void bindMessage(AccessLevel accessLevel)
    {
        messageView.setText(accessLevel.getMessage());
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig)
    {
        updateLayout();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Only phones are adjusted. In landscape the primary button shows and the logo, title and icon
     * are hidden; portrait does the reverse. On other devices the visibilities stay as the layout
     * XML set them.
     */
    private void updateLayout()
    {
        if (deviceConfig.isPhone())
        {
            if (deviceConfig.isLandscape())
            {
                logoView.setVisibility(View.GONE);
                primaryButton.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
            }
            else
            {
                logoView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                primaryButton.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void loadImage(ImageFetcher imageFetcher, String imageUrl)
    {
        // The URL is built for the current screen width, and the fetched image goes into logoView.
        String url = imageUrlBuilder.buildUrl(imageUrl, deviceConfig.getScreenWidth(), -1L);
        imageFetcher.load(url, logoView);
    }

    /**
     * The same listener goes on the title and on the primary button, so whichever one the
     * orientation rules show triggers the same action.
     */
    public void setPrimaryClickListener(OnClickListener clickListener)
    {
        if(titleView != null)
        {
            titleView.setOnClickListener(clickListener);
        }

        primaryButton.setOnClickListener(clickListener);
    }

    public void setActionClickListener(OnClickListener clickListener)
    {
        actionButton.setOnClickListener(clickListener);
    }

    public void setLinkClickListener(OnClickListener clickListener)
    {
        linkView.setOnClickListener(clickListener);
    }
}
