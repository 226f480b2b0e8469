/*
 * Shows notifications as a vertical list: on construction the view gets its dependencies from the
 * hosting activity's component, and once inflated from layout it installs a linear layout manager
 * and binds itself to the presenter.
 */
package com.peltador.android.push;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.ActivityComponentHost;

public class NotificationsRecyclerView extends RecyclerView {

    protected NotificationsPresenter presenter;

    public NotificationsRecyclerView(final Context context) {
        this(context, null);
    }

    public NotificationsRecyclerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must implement ActivityComponentHost; any other context makes the cast after
     * super throw ClassCastException.
     */
    public NotificationsRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setLayoutManager(new LinearLayoutManager(getContext()));
        // The presenter is bound only after the layout manager is set, and it must be non-null by
        // this point.
        presenter.bind(this);
    }
}
