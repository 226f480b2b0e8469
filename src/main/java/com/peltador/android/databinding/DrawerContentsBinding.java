/*
 * Wraps the drawer_contents layout, whose root is a RecyclerView, in a binding with no child
 * lookups. bind casts the root and exposes that single view both as drawerRecycler and through
 * getRoot.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class DrawerContentsBinding implements ViewBinding {
    public final RecyclerView drawerRecycler;
    private final RecyclerView rootView;

    private DrawerContentsBinding(RecyclerView rootView, RecyclerView drawerRecycler) {
        this.rootView = rootView;
        this.drawerRecycler = drawerRecycler;
    }

    public static DrawerContentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DrawerContentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching happens through addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.drawer_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DrawerContentsBinding bind(View rootView) {
        // Only a null root is rejected; any other root is cast, and a view that is not a
        // RecyclerView throws ClassCastException.
        if (rootView != null) {
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new DrawerContentsBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
