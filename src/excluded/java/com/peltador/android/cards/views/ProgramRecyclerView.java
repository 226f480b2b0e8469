/*
 * Shows a card group as a vertical scrolling list. The constructor takes the adapter and presenter
 * from the hosting activity's component, and inflation installs the layout manager and adapter.
 * Attaching to a window registers this view with the presenter, and detaching releases it.
 * setCardGroup, the CardListView entry point, passes each group on to the adapter.
 */
package com.peltador.android.cards.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.peltador.android.ActivityComponentHost;

import javax.inject.Inject;

import unnamed.CardAdapter;
import unnamed.CardGroup;
import unnamed.CardListPresenter;

public class ProgramRecyclerView extends RecyclerView implements CardListView {

    @Inject CardAdapter adapter;
    @Inject CardListPresenter presenter;

    public ProgramRecyclerView(Context context) {
        this(context, null);
    }

    public ProgramRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must be an ActivityComponentHost or the cast throws ClassCastException.
     * Injecting here sets adapter and presenter before onFinishInflate uses them.
     */
    public ProgramRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ActivityComponentHost componentHolder = (ActivityComponentHost) context;
        componentHolder.getActivityComponent().inject(this);
    }

    /**
     * Installs the layout manager and adapter only here, once XML inflation is done, after the
     * constructor has already filled the adapter field.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setLayoutManager(new LinearLayoutManager(getContext(), VERTICAL, false));
        setAdapter(adapter);
        // Declares that adapter changes never alter the list's own size, so the list can skip
        // re-laying out itself.
        setHasFixedSize(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with detach below, so the presenter holds this view only while it is attached to a
        // window.
        presenter.attach(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
    }

    @Override
    public void setCardGroup(CardGroup cardGroup) {
        // The adapter owns the list data, so the new group simply replaces whatever it held
        // before.
        adapter.setCardGroup(cardGroup);
    }
}
