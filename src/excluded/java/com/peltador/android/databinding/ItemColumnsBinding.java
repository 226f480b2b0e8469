package com.peltador.android.databinding;

import android.databinding.ViewDataBinding;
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
     * Assigned once in the constructor. The implementation fills it from slot 0, the root.
     */
    public final LinearLayout columnsLayout;

    protected ItemColumnsBinding(android.databinding.d bindingComponent, View root, int localFieldCount
        , LinearLayout columnsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.columnsLayout = columnsLayout;
    }

    public static ItemColumnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.e.bZ());
    }

    public static ItemColumnsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. The caller attaches the returned root.
        return inflate(inflater, android.databinding.e.bZ());
    }

    public static ItemColumnsBinding bind(View view) {
        return bind(view, android.databinding.e.bZ());
    }

    public static ItemColumnsBinding bind(View view, android.databinding.d component) {
        // The cast assumes the view was inflated from item_columns. Another binding class fails
        // it.
        return (ItemColumnsBinding) bind(component, view, R.layout.item_columns);
    }

    public static ItemColumnsBinding inflate(LayoutInflater inflater, android.databinding.d component) {
        return (ItemColumnsBinding)android.databinding.e.a(inflater, R.layout.item_columns, null, false, component);
    }

    public static ItemColumnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.d component) {
        return (ItemColumnsBinding)android.databinding.e.a(inflater, R.layout.item_columns, root, attachToRoot, component);
    }
}
