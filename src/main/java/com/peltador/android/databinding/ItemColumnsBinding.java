/*
 * Declares the columns binding type, which exposes the layout's LinearLayout as columnsLayout,
 * plus static factories for R.layout.item_columns. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those inflate
 * or bind through the data binding library and cast the result.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;

/**
 * Columns layout binding.
 */

public abstract class ItemColumnsBinding extends ViewDataBinding {
    /**
     * Holds the root LinearLayout, taken from slot 0 of the subclass's bindings array.
     */
    public final LinearLayout columnsLayout;

    protected ItemColumnsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout columnsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.columnsLayout = columnsLayout;
    }

    public static ItemColumnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemColumnsBinding inflate(LayoutInflater inflater) {
        // Parentless inflation: the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemColumnsBinding bind(View view) {
        // Binds an existing view of item_columns with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemColumnsBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        return (ItemColumnsBinding) bind(component, view, R.layout.item_columns);
    }

    public static ItemColumnsBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        return (ItemColumnsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_columns, null, false, component);
    }

    public static ItemColumnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        // Passes root and attachToRoot through to the inflater, so the parent supplies layout
        // params and, if asked, receives the root.
        return (ItemColumnsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_columns, root, attachToRoot, component);
    }
}
