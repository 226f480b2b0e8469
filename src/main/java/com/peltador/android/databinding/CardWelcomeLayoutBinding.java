/*
 * Declares the welcome card binding type, which holds one TextView, plus static factories that
 * inflate R.layout.card_welcome_layout or bind an existing view of it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching overload that
 * takes one. Those overloads end in DataBindingUtil.inflate or ViewDataBinding.bind and cast the
 * result to this type.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltador.android.R;

/**
 * Welcome card binding.
 */
public abstract class CardWelcomeLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass maps for the text id.
     */
    public final TextView text;

    protected CardWelcomeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public static CardWelcomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the component overload, which inflates with no parent and attachToRoot false,
     * so the caller must add the returned root to a view hierarchy.
     */
    public static CardWelcomeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CardWelcomeLayoutBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CardWelcomeLayoutBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        // Binds a view already inflated from card_welcome_layout, using the given component, and
        // casts the result to this type.
        return (CardWelcomeLayoutBinding) bind(component, view, R.layout.card_welcome_layout);
    }

    public static CardWelcomeLayoutBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        return (CardWelcomeLayoutBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.card_welcome_layout, null, false, component);
    }

    public static CardWelcomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        // Passes root and attachToRoot through, so the parent supplies layout params to the
        // inflated root; with attachToRoot true the root is also added to it.
        return (CardWelcomeLayoutBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.card_welcome_layout, root, attachToRoot, component);
    }
}
