package com.peltador.android.sectionfront.adapter;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.sectionfront.ScrollStateTracker;
import com.peltador.android.sectionfront.adapter.model.SectionItem;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.text.size.TextSizeController;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeatureFlags;

/**
 * Base of the section front's adapters: holds the front's items as the section front coalescer
 * lists them, one row each, and binds each row's holder with its item. Subclasses choose the view
 * type and the holder of each item.
 */
public abstract class SectionFrontAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    protected final Activity activity;
    protected final NetworkStatus networkStatus;
    protected final TextSizeController textSizeController;
    protected final FeatureFlags featureFlags;
    protected final FeatureFlagUtil featureFlagUtil;
    protected final LayoutInflater inflater;
    protected ScrollStateTracker scrollStateTracker;

    private final List<SectionItem> items = new ArrayList<>();

    public SectionFrontAdapter(Activity activity, NetworkStatus networkStatus, TextSizeController textSizeController,
                               FeatureFlags featureFlags, FeatureFlagUtil featureFlagUtil) {
        this.activity = activity;
        this.networkStatus = networkStatus;
        this.textSizeController = textSizeController;
        this.featureFlags = featureFlags;
        this.featureFlagUtil = featureFlagUtil;
        this.inflater = LayoutInflater.from(activity);
    }

    /** The rows are inflated with the inflater given (the fragment's), not the activity's. */
    public SectionFrontAdapter(Activity activity, NetworkStatus networkStatus, TextSizeController textSizeController,
                               FeatureFlags featureFlags, LayoutInflater inflater) {
        this.activity = activity;
        this.networkStatus = networkStatus;
        this.textSizeController = textSizeController;
        this.featureFlags = featureFlags;
        this.featureFlagUtil = null;
        this.inflater = inflater;
    }

    public Activity getActivity() {
        return activity;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /** Shows these items, in their order, in place of the ones shown so far. */
    public void setItems(List<? extends SectionItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public SectionItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    /** Binds the row at this position with its item; subclasses bind some rows their own way. */
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
