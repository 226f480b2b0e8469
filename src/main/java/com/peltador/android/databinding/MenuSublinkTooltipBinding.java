/*
 * View binding for the sublink tooltip layout, whose root is itself the RealTooltipView and which
 * exposes no child views. inflate builds the layout, adds it to the parent if asked, and passes it
 * to bind. bind rejects a null root and wraps the root as the binding.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.menu.view.RealTooltipView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MenuSublinkTooltipBinding implements ViewBinding {

    @NonNull
    private final RealTooltipView rootView;

    private MenuSublinkTooltipBinding(@NonNull RealTooltipView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RealTooltipView getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuSublinkTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSublinkTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand; if attachToParent is true,
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.menu_sublink_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSublinkTooltipBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // cast is reached.
        Objects.requireNonNull(rootView, "rootView");

        // The cast requires the root view to be a RealTooltipView; any other view type throws
        // ClassCastException.
        return new MenuSublinkTooltipBinding((RealTooltipView) rootView);
    }
}
