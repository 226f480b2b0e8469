/*
 * ViewPager of channel categories. The injected presenter is attached while the view is in a
 * window and delivers categories through setCategories, which passes them directly to the injected
 * pager adapter.
 */
package com.peltador.android.inbox.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.google.common.collect.ImmutableList;
import com.peltador.android.ActivityComponentHost;
import com.peltador.android.inbox.data.models.ChannelCategory;

import javax.inject.Inject;

import unnamed.ChannelFollowPagerAdapter;
import unnamed.ChannelFollowPagerPresenter;

public class ChannelFollowViewPager extends ViewPager implements ChannelFollowPagerView {

    @Inject
    ChannelFollowPagerAdapter adapter;
    @Inject
    ChannelFollowPagerPresenter presenter;

    public ChannelFollowViewPager(Context context) {
        this(context, null);
    }

    /**
     * ViewPager offers only one- and two-argument constructors, so injection happens here. The
     * context must be an ActivityComponentHost.
     */
    public ChannelFollowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
    }

    /**
     * Relies on constructor injection having already set the adapter.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        setAdapter(adapter);
    }

    /**
     * Each attach is balanced by the detach in onDetachedFromWindow, so a view that is reattached
     * attaches the presenter again.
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
    public void setCategories(ImmutableList<ChannelCategory> categories) {
        adapter.setCategories(categories);
    }

}
