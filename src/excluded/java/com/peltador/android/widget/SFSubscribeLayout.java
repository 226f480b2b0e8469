/*
 * Sets up a section-front subscription panel: a text view and a SubscribeButton looked up by id
 * after inflation, then filled from a model. bind must follow onFinishInflate, because the child
 * fields are null until then.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.paywall.CampaignCodeSource;
import com.peltador.android.widget.CustomFontTextView;

import unnamed.SubscribeLayoutModel;

public class SFSubscribeLayout extends LinearLayout {

    private CustomFontTextView topPanelText;
    private SubscribeButton subscribeButton;


    public SFSubscribeLayout(Context context) {
        super(context);
    }


    public SFSubscribeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public SFSubscribeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Besides the model's texts, fixes the referrer and campaign code, overriding the button's
     * defaults for every panel of this kind.
     */
    public void bind(SubscribeLayoutModel model){
        subscribeButton.setSubscribeButtonText(model.getButtonText());
        subscribeButton.setReferrer("Section Front Button");
        subscribeButton.setCampaignCode(CampaignCodeSource.TOP_STORIES_SUB);
        topPanelText.setText(model.getPanelText());

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        topPanelText = (CustomFontTextView) findViewById(R.id.topPanelText);
        // The button is found by the buttonContainer id, so the layout must give that id to a
        // SubscribeButton or the cast fails.
        subscribeButton = (SubscribeButton) findViewById(R.id.buttonContainer);

    }


}
