/*
 * Binds a breaking-news alert Asset into a row: uppercase kicker, headline and alert timestamp,
 * plus a close button that dismisses the alert. There are two layouts. With a separate timestamp
 * view, the headline holds only the title. Without one, the timestamp is styled and appended
 * inline to the headline. The FormatterHelper is created before injection, and the injected
 * BreakingNewsAlertManager is used only from the close click. A click removes the alert by asset
 * id and cancels the notification with id 0.
 */
package com.peltador.android.viewholder.sectionfront;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.push.BreakingNewsAlertManager;
import com.peltador.android.push.MessagingHelper;
import com.peltador.android.utils.DateHelper;
import com.peltador.android.utils.FormatterHelper;
import com.peltador.android.utils.TextFormatter;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.widget.CustomFontTextView;

import javax.inject.Inject;

public class BreakingNewsAlertViewHolder extends BaseViewHolder {

    private CustomFontTextView kicker;
    private CustomFontTextView timestamp;
    private CustomFontTextView headline;
    private RelativeLayout closeButtonLayout;

    @Inject
    protected BreakingNewsAlertManager breakingNewsAlertManager;
    /**
     * Applies text-style resources to the spans built in applyStyle.
     */
    FormatterHelper formatter;

    @Override
    public void bind(Object model, Section section) {
        Asset asset = (Asset) model;
        bindAsset(asset, section);
    }

    public BreakingNewsAlertViewHolder(View itemView, Activity activity) {
        super(itemView);
        kicker = (CustomFontTextView) itemView.findViewById(R.id.row_bna_kicker);
        timestamp = (CustomFontTextView) itemView.findViewById(R.id.row_bna_timestamp);
        headline = (CustomFontTextView) itemView.findViewById(R.id.row_bna_headline);
        closeButtonLayout = (RelativeLayout) itemView.findViewById(R.id.closeButtonLayout);
        formatter = new FormatterHelper(activity.getApplicationContext());
        injectDependencies(activity);
    }

    public void bindAsset(final Asset asset, Section section) {
        bindKicker(asset);
        bindHeadline(asset);
        bindTimestamp(asset);

        // The listener is replaced on every bind, so it always refers to the asset bound last. A
        // layout without the close button gets no listener.
        if (closeButtonLayout != null) {
            closeButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    breakingNewsAlertManager.removeAlert(asset.getAssetId());
                    MessagingHelper.cancelNotification(view.getContext(), 0);
                }
            });
        }
    }

    private void bindKicker(Asset asset) {
        String kickerText = TextFormatter.clean(asset.getKicker());
        if (!TextUtils.isEmpty(kickerText)) {
            // The kicker is hidden when cleaning leaves it empty, so a reused row does not keep an
            // old kicker.
            kicker.setText(kickerText.toUpperCase());
            kicker.setVisibility(View.VISIBLE);
        } else {
            kicker.setVisibility(View.GONE);
        }
    }

    private void bindHeadline(Asset asset) {
        CharSequence title = TextFormatter.clean(asset.getTitle());
        // The timestamp view's presence chooses the layout; bindTimestamp fills that view only in
        // the same case.
        if (timestamp != null) {
            headline.setText(title);
        } else {
            String lastModified = DateHelper.formatAlertTimestamp(asset.getLastModified());
            // Spaces become narrow no-break spaces so the timestamp stays together on one line.
            // The trailing no-break space takes the headline style, and two plain spaces separate
            // the title from the timestamp.
            CharSequence timestampText = applyStyle(lastModified.replaceAll(" ", "\u202f"), R.style.TextView_Section_BNATimestamp);
            CharSequence endSpace = applyStyle("\u00A0", R.style.TextView_Section_BNAHeadline);
            CharSequence styledTitle = applyStyle(title, R.style.TextView_Section_BNAHeadline);

            headline.setText(TextUtils.concat(styledTitle, "  ", timestampText, endSpace));
        }
    }

    private void bindTimestamp(Asset asset) {
        if (timestamp != null) {
            CharSequence timestampText = DateHelper.formatAlertTimestamp(asset.getLastModified());
            timestamp.setText(timestampText);
        }
    }

    private CharSequence applyStyle(CharSequence text, int style) {
        // Null or empty text is returned unchanged and unstyled; otherwise one span covers the
        // whole text.
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            formatter.applyTextStyle(sb, style, 0, text.length());
            return sb;
        }
        return text;
    }

    private void injectDependencies(Activity activity) {
        // The activity's application must be an NYTApplication; inject fills
        // breakingNewsAlertManager.
        NYTApplication application = (NYTApplication) activity.getApplication();
        application.getComponent().inject(this);
    }
}
