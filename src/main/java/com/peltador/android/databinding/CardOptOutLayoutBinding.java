/*
 * Declares the binding type for the card_opt_out_layout layout, exposing its ConstraintLayout
 * container as optContainer and carrying no bindable variable. The protected constructor takes
 * that container from a subclass. The static inflate overloads call DataBindingUtil.inflate with
 * R.layout.card_opt_out_layout, and the bind overloads call the superclass bind with the same id;
 * each one fills in DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;

public abstract class CardOptOutLayoutBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it names the same container for the binding's
     * whole life.
     */
    public final ConstraintLayout optContainer;

    protected CardOptOutLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ConstraintLayout optContainer
    ) {
        super(bindingComponent, root_, localFieldCount);
        // Stores the container handed in by the subclass after the superclass has set up the root.
        this.optContainer = optContainer;
    }
    public static CardOptOutLayoutBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        // Creates the layout with no parent, so the caller must attach the returned root.
        return (CardOptOutLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.card_opt_out_layout, null, false, component);
    }
    public static CardOptOutLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CardOptOutLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardOptOutLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
                return (CardOptOutLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.card_opt_out_layout, root, attachToRoot, component);
    }
    public static CardOptOutLayoutBinding bind(final View view, final DataBindingComponent component) {
                // The cast expects a view that was inflated from card_opt_out_layout.
                return (CardOptOutLayoutBinding)bind(component, view, R.layout.card_opt_out_layout);
    }
    public static CardOptOutLayoutBinding bind(final View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
