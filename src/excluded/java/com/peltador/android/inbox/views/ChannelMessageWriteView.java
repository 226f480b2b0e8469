/*
 * Compose bar for a channel, made of an EditText, a send button shown only while there is text,
 * and a presenter attached while the view is in a window. Text changes flow through a debounced
 * RxJava stream to updateSendButton on the main thread. The presenter supplies the send action
 * through setSendAction, and a click passes the current text to that action. onFinishInflate must
 * build the stream before onAttachedToWindow subscribes to it.
 */
package com.peltador.android.inbox.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import unnamed.AndroidSchedulers;
import unnamed.ChannelWritePresenter;
import unnamed.CompositeSubscription;
import unnamed.FontLoader;
import unnamed.RxTextView;
import unnamed.TextChangeEvent;

public class ChannelMessageWriteView extends LinearLayout implements ChannelWriteView {
    static final Logger LOGGER = LoggerFactory.getLogger(ChannelMessageWriteView.class);

    @Inject ChannelWritePresenter presenter;

    /**
     * A new instance is created on each attach and unsubscribed on detach, so text subscriptions
     * do not outlive the window.
     */
    private CompositeSubscription compositeSubscription;
    private Observable<TextChangeEvent> textChanges;
    private Typeface typeface;
    private EditText editText;
    private ImageView sendButton;

    public ChannelMessageWriteView(Context context) {
        this(context, null);
    }

    public ChannelMessageWriteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must be an ActivityComponentHost. The typeface is loaded once here and applied
     * after inflation.
     */
    public ChannelMessageWriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(getContext(), R.layout.channel_message_write, this);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);

        final String fontAsset = getResources().getString(R.string.font_franklin_medium);
        typeface = FontLoader.load(getContext(), fontAsset);

        // findViewById returns null when the inflated layout has no such view, which is why the
        // null check is needed.
        TextView snackbarTextView = (TextView)findViewById(R.id.snackbar_text);
        if (snackbarTextView != null) {
            snackbarTextView.setMaxLines(3);
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        editText = (EditText) findViewById(R.id.message);
        editText.setTypeface(typeface);

        sendButton = (ImageView) findViewById(R.id.send_message);
        sendButton.setClickable(true);

        // skip(1) drops the first text event. debounce passes an event only after 50 ms without a
        // newer one, so quickly typing "hi" yields a single event for "hi".
        textChanges = RxTextView
                        .textChanges(editText)
                        .skip(1)
                        .debounce(50L, TimeUnit.MILLISECONDS);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(getMessageTextSubscription());

        presenter.attach(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the click listener stops the presenter's send action from being invoked after
        // the view leaves the window.
        presenter.detach();
        sendButton.setOnClickListener(null);
        if(compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    /**
     * The action receives the raw EditText contents; clearing the field is left to a separate
     * clearText call.
     */
    void onSendClick(Action1 sendAction, View view) {
        sendAction.call(editText.getText().toString());
    }

    @Override
    public void setSendAction(final Action1<String> sendAction) {
        sendButton.setOnClickListener(view -> onSendClick(sendAction, view));
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void clearText() {
        editText.setText("");
    }

    private Subscription getMessageTextSubscription() {
        // debounce emits on a background scheduler by default, so observeOn moves updates to the
        // main thread before they touch the button. An error is only logged, and it ends the
        // stream until the next attach.
        return textChanges
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::updateSendButton,
                        throwable -> LOGGER.error("Error observing message text", throwable)
                );
    }

    final void updateSendButton(TextChangeEvent event) {
        // Any non-empty text, even spaces, shows the button; empty text hides it.
        if(event.text().length() > 0) sendButton.setVisibility(VISIBLE);
        else sendButton.setVisibility(GONE);
    }
}
