/*
 * Shows one breaking-news alert row: an upper-cased kicker, the headline and the alert timestamp.
 * A close control removes the alert and cancels its system notification through the injected alert
 * manager. Layouts with a separate timestamp view get the timestamp there. Otherwise setHeadline
 * appends it to the headline text in its own style.
 */
package com.peltador.android.section_front.adapter.viewholder;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.selection.BaseViewHolder;
import com.peltador.android.push.BreakingNewsAlertAsset;
import com.peltador.android.push.BreakingNewsAlertManager;
import com.peltador.android.section_front.adapter.model.AdapterItem;
import com.peltador.android.section_front.adapter.model.BreakingNewsItem;
import com.peltador.android.utils.DateFormatter;
import com.peltador.android.utils.FormatterHelper;
import com.peltador.android.widget.CustomFontTextView;

import javax.inject.Inject;

public class BreakingNewsAlertViewHolder extends BaseViewHolder {

    @Inject
    protected BreakingNewsAlertManager breakingNewsAlertManager;

    private final CustomFontTextView kickerView;
    private final CustomFontTextView timestampView;
    private final CustomFontTextView headlineView;
    private final RelativeLayout closeButtonLayout;

    /**
     * Built from the application context in the constructor rather than injected.
     */
    FormatterHelper formatterHelper;

    public BreakingNewsAlertViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.kickerView = (CustomFontTextView) itemView.findViewById(R.id.row_bna_kicker);
        this.timestampView = (CustomFontTextView) itemView.findViewById(R.id.row_bna_timestamp);
        this.headlineView = (CustomFontTextView) itemView.findViewById(R.id.row_bna_headline);
        this.closeButtonLayout = (RelativeLayout) itemView.findViewById(R.id.closeButtonLayout);
        formatterHelper = new FormatterHelper(activity.getApplicationContext());
        // breakingNewsAlertManager stays null until this call fills it.
        injectDependencies(activity);
    }

    @Override
    public void bindItem(final AdapterItem adapterItem) {

        final BreakingNewsItem rItem = (BreakingNewsItem) adapterItem;
        final BreakingNewsAlertAsset alertAsset = rItem.alertAsset;

        setKicker(alertAsset);
        setHeadline(alertAsset);
        setTimestamp(alertAsset);

        if (closeButtonLayout != null){
            // Set on every bind, so the listener always acts on the alert currently bound to this
            // row.
            closeButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the alert from the manager by id and title, then cancels the
                    // matching notification by its notification id.
                    breakingNewsAlertManager.removeAlert(alertAsset.getAssetId(), alertAsset.getTitle());
                    breakingNewsAlertManager.cancelNotification(v.getContext(), alertAsset.getNotificationId());
                }
            });
        }
    }

    private void setKicker(Asset asset) {
        final String kicker = getKickerText(asset);
        if (!TextUtils.isEmpty(kicker)) {
            kickerView.setText(kicker.toUpperCase());
            kickerView.setVisibility(View.VISIBLE);

        } else {
            kickerView.setVisibility(View.GONE);
        }
    }

    private void setHeadline(Asset asset) {
        String headlineText = asset.getTitle();
        if(timestampView != null){ // the layout has its own timestamp view
            headlineView.setText(headlineText);
        } else {
            // A no-break space, styled as headline text, is appended after the dateline.
            final String datelineSpace = "\u00A0";
            String timestampText = DateFormatter.formatAlertTimestamp(asset.getLastModified());
            CharSequence headline = applyStyle(headlineText, R.style.TextView_Section_BNAHeadline);
            CharSequence space = applyStyle(datelineSpace, R.style.TextView_Section_BNAHeadline);

            // Spaces inside the timestamp become narrow no-break spaces, so the dateline stays
            // together when the line wraps. Two plain spaces separate it from the headline.
            CharSequence datelineSingleSpace = applyStyle(timestampText.replaceAll(" ", "\u202F"), R.style.TextView_Section_BNATimestamp);
            final CharSequence headlinedPlusDateline = TextUtils.concat(headline, "  ", datelineSingleSpace, space);
            headlineView.setText(headlinedPlusDateline);
        }

    }

    /**
     * Does nothing for layouts without a timestamp view, where setHeadline has already placed the
     * timestamp.
     */
    private void setTimestamp(Asset asset){
        if (timestampView != null) {
            String timestampText = DateFormatter.formatAlertTimestamp(asset.getLastModified());
            timestampView.setText(timestampText);
        }
    }

    /**
     * Returns the input unchanged when it is null or empty. Otherwise it returns a copy with the
     * text appearance applied over its whole length.
     */
    private CharSequence applyStyle(CharSequence charSequence, int style) {
        if (!TextUtils.isEmpty(charSequence)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
            formatterHelper.applyTextAppearance(spannableStringBuilder, style, 0, charSequence.length());
            return spannableStringBuilder;
        }

        return charSequence;
    }

    private void injectDependencies(Activity activity){
        ((NYTApplication) activity.getApplication()).getComponent().inject(this);
    }

}
