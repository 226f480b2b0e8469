/*
 * Vertical RecyclerView listing ChannelMeta entries, with an injected adapter and presenter tied
 * to the view lifecycle. The presenter is attached while the view is in a window and delivers
 * channels through setChannels, which hands them to the adapter. setChannelType forwards a
 * category to the presenter. Injection in the constructor must run before onFinishInflate uses the
 * adapter.
 */
package com.peltador.android.inbox.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.common.collect.ImmutableList;
import com.peltador.android.ActivityComponentHost;
import com.peltador.android.inbox.data.models.ChannelCategory;
import com.peltador.android.inbox.data.models.ChannelMeta;

import javax.inject.Inject;

import unnamed.ChannelFollowAdapter;
import unnamed.ChannelFollowPresenter;

public class ChannelFollowRecyclerView extends RecyclerView implements ChannelFollowView {

    @Inject ChannelFollowAdapter adapter;
    @Inject ChannelFollowPresenter presenter;

    public ChannelFollowRecyclerView(Context context) {
        this(context, null);
    }

    public ChannelFollowRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must be an ActivityComponentHost, or the cast fails. Injection supplies
     * adapter and presenter before any lifecycle callback uses them.
     */
    public ChannelFollowRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
    }

    /**
     * This runs after XML inflation, when constructor injection has already set the adapter.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        setAdapter(adapter);
    }

    /**
     * The presenter is attached after super, and onDetachedFromWindow pairs each attach with a
     * detach, so reattaching the view attaches the presenter again.
     */
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attach(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
    }

    @Override
    public void setChannels(final ImmutableList<ChannelMeta> channels) {
        adapter.setChannels(channels);
    }

    public void setChannelType(ChannelCategory category) {
        presenter.setChannelType(category);
    }
}
