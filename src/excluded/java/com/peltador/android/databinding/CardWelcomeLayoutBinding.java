package com.peltador.android.databinding;

import android.databinding.ViewDataBinding;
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
     * Assigned once in the constructor from the slot the implementation maps to R.id.text.
     */
    public final TextView text;

    protected CardWelcomeLayoutBinding(android.databinding.d bindingComponent, View root, int localFieldCount
            , TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public static CardWelcomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.e.bZ());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a view hierarchy itself.
     */
    public static CardWelcomeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.e.bZ());
    }

    public static CardWelcomeLayoutBinding bind(View view) {
        return bind(view, android.databinding.e.bZ());
    }

    /**
     * The cast assumes the view was inflated from card_welcome_layout. A binding of another class
     * fails the cast.
     */
    public static CardWelcomeLayoutBinding bind(View view, android.databinding.d component) {
        return (CardWelcomeLayoutBinding) bind(component, view, R.layout.card_welcome_layout);
    }

    public static CardWelcomeLayoutBinding inflate(LayoutInflater inflater, android.databinding.d component) {
        return (CardWelcomeLayoutBinding)android.databinding.e.a(inflater, R.layout.card_welcome_layout, null, false, component);
    }

    public static CardWelcomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.d component) {
        return (CardWelcomeLayoutBinding)android.databinding.e.a(inflater, R.layout.card_welcome_layout, root, attachToRoot, component);
    }
}
