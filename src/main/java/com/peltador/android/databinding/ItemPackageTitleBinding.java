/*
 * Declares the package title binding type, holding the root LinearLayout and two
 * CustomFontTextView children, a label and a section banner, with static factories for
 * R.layout.item_package_title. Factories without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those inflate or bind
 * through the data binding library and cast the result to this type.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

/**
 * Holds no state beyond the three view references; each is final and set once by the constructor.
 */
public abstract class ItemPackageTitleBinding extends ViewDataBinding {
    public final CustomFontTextView packageLabel;
    public final CustomFontTextView packageSectionBanner;
    public final LinearLayout packageTitle;

    /**
     * Parameter order is label, banner, root, while the subclass reads them from slots 1, 2 and 0.
     */
    protected ItemPackageTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , CustomFontTextView packageLabel
            , CustomFontTextView packageSectionBanner
            , LinearLayout packageTitle) {
        super(bindingComponent, root, localFieldCount);
        this.packageLabel = packageLabel;
        this.packageSectionBanner = packageSectionBanner;
        this.packageTitle = packageTitle;
    }

    public static ItemPackageTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPackageTitleBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPackageTitleBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPackageTitleBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        // Binds a view already inflated from item_package_title with the given component.
        return (ItemPackageTitleBinding) bind(component, view, R.layout.item_package_title);
    }

    public static ItemPackageTitleBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        return (ItemPackageTitleBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_package_title, null, false, component);
    }

    public static ItemPackageTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        // Root and attachToRoot go straight to the inflater; with attachToRoot false the parent
        // only supplies layout params.
        return (ItemPackageTitleBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_package_title, root, attachToRoot, component);
    }
}
