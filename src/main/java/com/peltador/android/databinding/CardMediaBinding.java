/*
 * Declares the binding type for the card_media layout, with public fields for the caption text,
 * the MediaView and the ConstraintLayout root, plus the MediaViewModel that getViewModel returns.
 * The subclass supplies these views through the protected constructor and implements setViewModel.
 * Static inflate and bind overloads all end in DataBindingUtil.inflate or the superclass bind with
 * R.layout.card_media, using the default DataBindingComponent when the caller gives none.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.cards.items.MediaViewModel;
import com.peltador.android.cards.views.MediaView;

public abstract class CardMediaBinding extends ViewDataBinding {
    public final TextView imageCaption;
    public final MediaView media;
    /**
     * This is the root of the layout, and the subclass fills it from binding slot 0.
     */
    public final ConstraintLayout mediaItem;

    /**
     * Protected so the subclass setter can assign it; getViewModel returns it as is.
     */
    protected MediaViewModel mViewModel;

    protected CardMediaBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView imageCaption
        , MediaView media
        , ConstraintLayout mediaItem
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageCaption = imageCaption;
        this.media = media;
        this.mediaItem = mediaItem;
    }
    public abstract void setViewModel(MediaViewModel viewModel);
    public MediaViewModel getViewModel() {
        return mViewModel;
    }

    public static CardMediaBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        // Inflates with no parent, so no parent layout params are applied and the caller must
        // attach the root.
        return (CardMediaBinding)DataBindingUtil.inflate(inflater, R.layout.card_media, null, false, component);
    }
    public static CardMediaBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CardMediaBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardMediaBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
                return (CardMediaBinding)DataBindingUtil.inflate(inflater, R.layout.card_media, root, attachToRoot, component);
    }
    public static CardMediaBinding bind(final View view, final DataBindingComponent component) {
                // The cast assumes the view was inflated from card_media.
                return (CardMediaBinding)bind(component, view, R.layout.card_media);
    }
    public static CardMediaBinding bind(final View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
