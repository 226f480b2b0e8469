/*
 * Meter warning card that shows an article preview (HTML title and summary with an optional
 * thumbnail) above a meter message, a description and a dismiss button. The owner calls
 * bindPreview for the article, then setDescription, setMeterMessage and the two listener setters
 * for the meter. The message text itself is the clickable action. A phone in landscape gets a
 * compact arrangement, which is re-evaluated on each configuration change.
 */
package com.peltador.android.activity.controller.articlefront.view;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.access.AccessLevel;
import com.peltador.android.access.MeterModel;
import com.peltador.android.persistence.AssetPreview;
import com.peltador.android.util.DeviceInfo;
import com.peltador.android.util.TextStyleUtil;
import com.peltador.android.util.TextStyleUtil.TextStyle;

public class WarningCard extends LinearLayout
{
    TextView summaryView;
    TextView titleView;
    ImageView thumbnailView;
    TextView descriptionView;
    TextView meterMessageView;
    Button dismissButton;
    View footerView;
    View secondaryView;

    DeviceInfo deviceConfig = DeviceInfo.getInstance();

    public WarningCard(Context context)
    {
        super(context);
        initViews();
    }

    public WarningCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    /**
     * Inflation attaches warning_card's children directly to this vertical LinearLayout.
     * updateLayout runs last because it needs summaryView, footerView and secondaryView to be
     * found already.
     */
    private void initViews()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.warning_card, this, true);
        setOrientation(VERTICAL);
        summaryView = (TextView) this.findViewById(R.id.in_article_meter_summary);
        titleView = (TextView) this.findViewById(R.id.in_article_meter_title);
        thumbnailView = (ImageView) this.findViewById(R.id.in_article_meter_thumbnail);
        meterMessageView = (TextView) this.findViewById(R.id.in_article_meter_message);
        dismissButton = (Button) this.findViewById(R.id.in_article_meter_dismiss_button);
        footerView = this.findViewById(R.id.nyt_logo);
        secondaryView = this.findViewById(R.id.secondary_view);
        descriptionView = (TextView) this.findViewById(R.id.in_article_gateway_meter_message);
        updateLayout();
    }

    public void setDescription(AccessLevel meter)
    {
        descriptionView.setText(meter.getMessage());
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig)
    {
        updateLayout();

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Due to low screen real estate, hide certain UI elements when the phone is in landscape mode.
     */
    public void updateLayout()
    {
        // Only a phone in landscape takes the compact branch: the summary is capped at 2 lines and
        // the footer and secondary view are gone. Every other case gets 5 lines with both views
        // visible, which also restores views hidden by an earlier rotation.
        if (deviceConfig.isPhone() && deviceConfig.isLandscape())
        {
            summaryView.setMaxLines(2);
            footerView.setVisibility(View.GONE);
            secondaryView.setVisibility(GONE);
        }
        else
        {
            summaryView.setMaxLines(5);
            footerView.setVisibility(View.VISIBLE);
            secondaryView.setVisibility(View.VISIBLE);
        }
    }

    public void setMeterMessage(MeterModel meter)
    {
        meterMessageView.setText(meter.getDefaultCardMessage());
    }

    public void setDismissListener(OnClickListener clickListener)
    {
        dismissButton.setOnClickListener(clickListener);
    }

    public void setActionListener(OnClickListener clickListener)
    {
        // The action listener goes on the meter message text, not on a button, so tapping the
        // message triggers it.
        meterMessageView.setOnClickListener(clickListener);
    }

    public void bindPreview(AssetPreview assetPreview, ArticleCardData articleCardData)
    {
        // Title and summary are parsed as HTML before display, so markup in the preview is
        // rendered rather than shown literally.
        summaryView.setText(Html.fromHtml(assetPreview.getSummary()));
        TextStyleUtil.applyStyle(summaryView, TextStyle.ArticlePreviewBody);

        titleView.setText(Html.fromHtml(assetPreview.getTitle()));
        TextStyleUtil.applyStyle(titleView, TextStyle.ArticlePreviewBigTitle);

        // A phone uses the preview's own thumbnail when one exists. A tablet uses the
        // section-front image, choosing the entity that best fits the article_thumbnail_width
        // dimension. Otherwise the image view is hidden. A device for which isPhone() is false
        // reaches an image only through the section-front branch.
        if (assetPreview.hasThumbnail() && deviceConfig.isPhone())
        {
            thumbnailView.setVisibility(View.VISIBLE);
            articleCardData.loadImage(assetPreview.getThumbnail(), thumbnailView);
        }
        else if (deviceConfig.isTablet() && assetPreview.getSectionFrontImage() != null)
        {
            int width = getContext().getResources().getDimensionPixelSize(R.dimen.article_thumbnail_width);
            ImageEntity entity = assetPreview.getSectionFrontImage().getBestFitImageEntity(width);
            thumbnailView.setVisibility(View.VISIBLE);
            articleCardData.loadImage(entity, thumbnailView);
        }
        else
        {
            thumbnailView.setVisibility(View.GONE);
        }
    }
}
