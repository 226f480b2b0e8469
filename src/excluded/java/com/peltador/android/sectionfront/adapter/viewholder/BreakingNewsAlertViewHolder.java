/*
 * Binds a breaking-news alert row: kicker, headline, time and a close control. The close control
 * removes the alert from the alert manager and cancels its system notification. The layout decides
 * where the time goes. With a separate timestamp view, the time is set there. Without one, the
 * time is styled and appended to the headline text.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.app.Activity;
import android.support.annotation.StyleRes;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.push.BreakingNewsAlertAsset;
import com.peltador.android.push.BreakingNewsAlertManager;
import com.peltador.android.sectionfront.adapter.model.BreakingNewsItem;
import com.peltador.android.sectionfront.adapter.model.SectionItem;
import com.peltador.android.utils.DateUtils;
import com.peltador.android.utils.SpanUtils;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.widget.CustomFontTextView;

import javax.inject.Inject;

public class BreakingNewsAlertViewHolder extends BaseViewHolder {

    private final CustomFontTextView kicker;
    private final CustomFontTextView timestamp;
    private final CustomFontTextView headline;
    private final RelativeLayout closeButton;

    /**
     * Injected in the constructor; the close listener needs it when clicked.
     */
    @Inject
    BreakingNewsAlertManager breakingNewsAlertManager;

    public BreakingNewsAlertViewHolder(View itemView, Activity activity) {
        super(itemView);
        injectDependencies(activity);
        kicker = (CustomFontTextView) itemView.findViewById(R.id.row_bna_kicker);
        timestamp = (CustomFontTextView) itemView.findViewById(R.id.row_bna_timestamp);
        headline = (CustomFontTextView) itemView.findViewById(R.id.row_bna_headline);
        closeButton = (RelativeLayout) itemView.findViewById(R.id.closeButtonLayout);
    }

    @Override
    public void bind(SectionItem sectionItem) {
        // The item must be a BreakingNewsItem. The alert is final so the click listener can
        // capture it.
        final BreakingNewsAlertAsset alert = ((BreakingNewsItem) sectionItem).asset;
        bindKicker(alert);
        bindHeadline(alert);
        bindTimestamp(alert);
        // The close control is optional. Its listener is replaced on every bind, so a reused row
        // always acts on the alert it currently shows.
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by asset id and title, then cancels by the alert's notification id
                    // using the clicked view's context.
                    breakingNewsAlertManager.removeAlert(alert.getAssetId(), alert.getTitle());
                    breakingNewsAlertManager.cancelNotification(v.getContext(), alert.getNotificationId());
                }
            });
        }
    }

    private void bindKicker(Asset alert) {
        // Passes no section, so the kicker comes from the alert alone.
        String kickerText = getKickerText(alert, null);
        if(!TextUtils.isEmpty(kickerText)) {
            kicker.setText(kickerText.toUpperCase());
            kicker.setVisibility(View.VISIBLE);
        } else {
            kicker.setVisibility(View.GONE);
        }
    }

    private void bindHeadline(Asset alert) {
        String rawHeadline = alert.getTitle();
        // The presence of the timestamp view decides between a plain headline and a headline with
        // the time appended inline.
        if (timestamp != null) {
            headline.setText(rawHeadline);
        } else {
            String rawTimestamp = DateUtils.formatTime(alert.getLastModified());
            CharSequence headlineWithStyle = styleText(rawHeadline, R.style.TextView_Section_BNAHeadline);
            // A styled non-breaking space ends the text.
            CharSequence space = styleText("\u00a0", R.style.TextView_Section_BNAHeadline);
            // Spaces inside the time become narrow no-break spaces so the time cannot wrap, for
            // example between "9:41" and "AM". The two plain spaces before it remain the only
            // break point between headline and time.
            CharSequence timestampWithStyle = styleText(rawTimestamp.replaceAll(" ", "\u202F"), R.style.TextView_Section_BNATimestamp);
            CharSequence text = TextUtils.concat(headlineWithStyle, "  ", timestampWithStyle, space);
            headline.setText(text);
        }
    }

    private void bindTimestamp(Asset alert) {
        if (timestamp != null) {
            String rawTimestamp = DateUtils.formatTime(alert.getLastModified());
            timestamp.setText(rawTimestamp);
        }
    }

    private CharSequence styleText(CharSequence text, @StyleRes int style) {
        // Null or empty text is returned unchanged, so no span is applied to a zero-length range.
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder elementWithStyle = new SpannableStringBuilder(text);
            SpanUtils.applyStyle(context, elementWithStyle, style, 0, text.length());
            return elementWithStyle;
        } else {
            return text;
        }
    }

    private void injectDependencies(Activity activity) {
        ((ActivityComponentHost) activity).getActivityComponent().inject(this);
    }

}
