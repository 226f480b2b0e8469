/*
 * Vertical inbox list whose presenter, attached while the view is in a window, supplies pinned and
 * unpinned channels as two lists that pass directly to the adapter. show and hide switch between
 * VISIBLE and GONE, so a hidden list takes no space in the layout.
 */
package com.peltador.android.inbox.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.common.collect.ImmutableList;
import com.peltador.android.ActivityComponentHost;
import com.peltador.android.inbox.data.models.ChannelMeta;

import javax.inject.Inject;

import unnamed.InboxAdapter;
import unnamed.InboxPresenter;

public class InboxRecyclerView extends RecyclerView implements InboxView{

    @Inject InboxAdapter adapter;
    @Inject InboxPresenter presenter;

    public InboxRecyclerView(Context context) {
        this(context, null);
    }

    public InboxRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must be an ActivityComponentHost, or the cast fails.
     */
    public InboxRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
    }

    /**
     * The layout manager and adapter are set after inflation, using the adapter that constructor
     * injection provided.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        setAdapter(adapter);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attach(this);
    }

    /**
     * Pairs every attach with a detach, so reattaching the view attaches the presenter again.
     */
    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
    }

    @Override
    public void setChannels(final ImmutableList<ChannelMeta> pinnedChannels,
            final ImmutableList<ChannelMeta> unpinnedChannels) {
        // The two lists are passed separately, leaving their arrangement to the adapter.
        adapter.setChannels(pinnedChannels, unpinnedChannels);

    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }
}
