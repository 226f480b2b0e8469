/*
 * Declares the binding type for the card_divider layout, which exposes no views or variables, and
 * offers static factories to create it. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.card_divider, and every bind overload ends in the superclass bind with the same
 * layout id. Overloads that take no DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;

public abstract class CardDividerBinding extends ViewDataBinding {
    protected CardDividerBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
    public static CardDividerBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a view group.
        return (CardDividerBinding)DataBindingUtil.inflate(inflater, R.layout.card_divider, null, false, component);
    }
    public static CardDividerBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CardDividerBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardDividerBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
                return (CardDividerBinding)DataBindingUtil.inflate(inflater, R.layout.card_divider, root, attachToRoot, component);
    }
    public static CardDividerBinding bind(final View view, final DataBindingComponent component) {
                // Binds a view that has already been inflated; the cast expects that view to come
                // from card_divider.
                return (CardDividerBinding)bind(component, view, R.layout.card_divider);
    }
    public static CardDividerBinding bind(final View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
