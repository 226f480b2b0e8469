/*
 * Declares the block title binding type with four view fields, the root ConstraintLayout, a
 * divider View, a caret ImageView and a title TextView, and static factories for
 * R.layout.item_block_title. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart. That counterpart calls
 * DataBindingUtil.inflate or ViewDataBinding.bind and casts the result to this type.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.R;

/**
 * Block title binding.
 */

public abstract class ItemBlockTitleBinding extends ViewDataBinding {

    /**
     * Root of the layout; the subclass passes slot 0 of its bindings array here.
     */
    public final ConstraintLayout blockTitle;
    public final View bottomBlockDivider;
    public final ImageView caret;
    public final TextView title;

    /**
     * Stores the four views as given; a subclass must pass them in this parameter order, which
     * differs from their slot order in the id table.
     */
    protected ItemBlockTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout blockTitle
            , View bottomBlockDivider
            , ImageView caret
            , TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.blockTitle = blockTitle;
        this.bottomBlockDivider = bottomBlockDivider;
        this.caret = caret;
        this.title = title;
    }

    public static ItemBlockTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and must be
     * attached by the caller.
     */
    public static ItemBlockTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBlockTitleBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBlockTitleBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        // Binds a view already inflated from item_block_title with the given component and casts
        // the result.
        return (ItemBlockTitleBinding) bind(component, view, R.layout.item_block_title);
    }

    public static ItemBlockTitleBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        return (ItemBlockTitleBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_block_title, null, false, component);
    }

    public static ItemBlockTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        // Root and attachToRoot go to the inflater unchanged; with attachToRoot false the parent
        // only supplies layout params.
        return (ItemBlockTitleBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_block_title, root, attachToRoot, component);
    }
}
