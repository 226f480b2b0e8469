/*
 * Declares the binding type for the card_empty layout, which exposes no view fields and no
 * variables, and supplies static ways to obtain it. The inflate overloads route to
 * DataBindingUtil.inflate with R.layout.card_empty, and the bind overloads route to the superclass
 * bind with that id. Any overload that lacks a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;

public abstract class CardEmptyBinding extends ViewDataBinding {
    protected CardEmptyBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
    public static CardEmptyBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        // No parent is given and the view is not attached, so placing the returned root in the
        // hierarchy is left to the caller.
        return (CardEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.card_empty, null, false, component);
    }
    public static CardEmptyBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CardEmptyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardEmptyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
                return (CardEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.card_empty, root, attachToRoot, component);
    }
    public static CardEmptyBinding bind(final View view, final DataBindingComponent component) {
                // The cast assumes the view passed in was inflated from card_empty.
                return (CardEmptyBinding)bind(component, view, R.layout.card_empty);
    }
    public static CardEmptyBinding bind(final View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
