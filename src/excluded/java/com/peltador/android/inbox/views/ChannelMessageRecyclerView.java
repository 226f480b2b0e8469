/*
 * Message list RecyclerView whose presenter, attached while the view is in a window, delivers
 * MessageItems through setMessages. The layout is reversed, so adapter position 0 sits at the
 * bottom. Every new list is followed by a scroll back to position 0.
 */
package com.peltador.android.inbox.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.common.collect.ImmutableList;
import com.peltador.android.ActivityComponentHost;
import com.peltador.android.inbox.data.models.MessageItem;

import javax.inject.Inject;

import unnamed.ChannelMessageAdapter;
import unnamed.ChannelMessagePresenter;

public class ChannelMessageRecyclerView extends RecyclerView implements ChannelMessageListView{

    @Inject ChannelMessageAdapter adapter;
    @Inject ChannelMessagePresenter presenter;

    public ChannelMessageRecyclerView(Context context) {
        this(context, null);
    }

    public ChannelMessageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must be an ActivityComponentHost, or the cast fails.
     */
    public ChannelMessageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Reverse layout draws position 0 at the bottom edge, so the adapter's first item appears
        // at the bottom as in a chat.
        layoutManager.setReverseLayout(true);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attach(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
    }

    @Override
    public void setMessages(final ImmutableList<MessageItem> messages) {
        adapter.setMessages(messages);
        // Posting queues the scroll on the message loop, so it runs after the adapter has received
        // the new list, not against the old one.
        post(this::scrollToTop);
    }

    /**
     * Because the layout is reversed, position 0 is the bottom of the list despite the method
     * name.
     */
    void scrollToTop() {
        smoothScrollToPosition(0);
    }

}
