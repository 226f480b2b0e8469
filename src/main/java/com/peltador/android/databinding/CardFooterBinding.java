/*
 * Declares the binding type for the card_footer layout, with public fields for its six views and
 * the FooterViewModel that drives them. The subclass constructor passes in those views already
 * cast, and it implements setViewModel so it can mark itself dirty when the model changes. The
 * static inflate and bind overloads route to DataBindingUtil and to the superclass bind with
 * R.layout.card_footer, substituting the default DataBindingComponent when none is given.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.peltador.android.R;
import com.peltador.android.cards.items.FooterViewModel;

public abstract class CardFooterBinding extends ViewDataBinding {
    public final FlexboxLayout footerText;
    public final ImageView saveIcon;
    public final TextView sectionTitle;
    public final ImageView shareIcon;
    public final TextView status;
    public final TextView timestamp;

    /**
     * Held here so that getViewModel can return it; the subclass writes it in setViewModel.
     */
    protected FooterViewModel mViewModel;

    protected CardFooterBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FlexboxLayout footerText
        , ImageView saveIcon
        , TextView sectionTitle
        , ImageView shareIcon
        , TextView status
        , TextView timestamp
    ) {
        // localFieldCount is passed straight through; the footer subclass passes 0 and its
        // onFieldChange returns false.
        super(bindingComponent, root_, localFieldCount);
        this.footerText = footerText;
        this.saveIcon = saveIcon;
        this.sectionTitle = sectionTitle;
        this.shareIcon = shareIcon;
        this.status = status;
        this.timestamp = timestamp;
    }
    /**
     * Left abstract so the implementation can set its dirty bit and request a rebind along with
     * storing the model.
     */
    public abstract void setViewModel(FooterViewModel viewModel);
    public FooterViewModel getViewModel() {
        return mViewModel;
    }

    public static CardFooterBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return (CardFooterBinding)DataBindingUtil.inflate(inflater, R.layout.card_footer, null, false, component);
    }
    public static CardFooterBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CardFooterBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardFooterBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
                return (CardFooterBinding)DataBindingUtil.inflate(inflater, R.layout.card_footer, root, attachToRoot, component);
    }
    public static CardFooterBinding bind(final View view, final DataBindingComponent component) {
                // Casts whatever the superclass bind returns for card_footer, so the view must
                // come from that layout.
                return (CardFooterBinding)bind(component, view, R.layout.card_footer);
    }
    public static CardFooterBinding bind(final View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
