package com.peltador.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

/**
 * Binding for item_package_title, exposing its root LinearLayout and two CustomFontTextViews.
 */
public abstract class ItemPackageTitleBinding extends ViewDataBinding {
    public final CustomFontTextView packageLabel;
    public final CustomFontTextView packageSectionBanner;
    public final LinearLayout packageTitle;

    /**
     * Parameter order must match the casts in ItemPackageTitleBindingImpl: slots 1, 2, then the
     * root at 0.
     */
    protected ItemPackageTitleBinding(android.databinding.d bindingComponent, View root, int localFieldCount
            , CustomFontTextView packageLabel
            , CustomFontTextView packageSectionBanner
            , LinearLayout packageTitle) {
        super(bindingComponent, root, localFieldCount);
        this.packageLabel = packageLabel;
        this.packageSectionBanner = packageSectionBanner;
        this.packageTitle = packageTitle;
    }

    public static ItemPackageTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.e.bZ());
    }

    public static ItemPackageTitleBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, android.databinding.e.bZ());
    }

    public static ItemPackageTitleBinding bind(View view) {
        return bind(view, android.databinding.e.bZ());
    }

    public static ItemPackageTitleBinding bind(View view, android.databinding.d component) {
        // The cast assumes the view came from item_package_title. A binding of another class fails
        // the cast.
        return (ItemPackageTitleBinding) bind(component, view, R.layout.item_package_title);
    }

    public static ItemPackageTitleBinding inflate(LayoutInflater inflater, android.databinding.d component) {
        return (ItemPackageTitleBinding)android.databinding.e.a(inflater, R.layout.item_package_title, null, false, component);
    }

    public static ItemPackageTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.d component) {
        return (ItemPackageTitleBinding)android.databinding.e.a(inflater, R.layout.item_package_title, root, attachToRoot, component);
    }
}
