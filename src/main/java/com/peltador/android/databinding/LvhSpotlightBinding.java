/*
 * Declares the typed binding for lvh_spotlight. It exposes the headline, lede image and summary
 * views, holds the Card variable and provides the bind and inflate entry points. The bind
 * overloads end in the base bind with R.layout.lvh_spotlight, and the inflate overloads end in
 * DataBindingUtil.inflate with the same layout. setCard is left abstract, and getCard returns
 * mCard.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.cards.viewmodels.Card;
import com.peltador.android.widget.CustomFontTextView;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;

public abstract class LvhSpotlightBinding extends ViewDataBinding {
  /**
   * Stays null until something assigns it, and it is protected so that the implementation can
   * write it.
   */
  protected Card mCard;
  public final CustomFontTextView spotlightHeadline;
  public final AspectRatioImageView spotlightLede;
  public final CustomFontTextView spotlightSummary;

  /**
   * Receives views that the subclass has already cast, and forwards localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected LvhSpotlightBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
                                final CustomFontTextView spotlightHeadline, final AspectRatioImageView spotlightLede,
                                final CustomFontTextView spotlightSummary) {
    super(bindingComponent, root, localFieldCount);
    this.spotlightHeadline = spotlightHeadline;
    this.spotlightLede = spotlightLede;
    this.spotlightSummary = spotlightSummary;
  }

  public static LvhSpotlightBinding bind(final View view) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() and end in the two-argument bind or the
    // four-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LvhSpotlightBinding bind(final View view, final DataBindingComponent bindingComponent) {
    // The library returns a general ViewDataBinding, which is cast here to this type.
    return (LvhSpotlightBinding) bind(bindingComponent, view, R.layout.lvh_spotlight);
  }

  public static LvhSpotlightBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LvhSpotlightBinding inflate(final LayoutInflater inflater,
                                            final DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot set to false, the inflated view is returned without
    // being added to any view group.
    return (LvhSpotlightBinding) DataBindingUtil.inflate(inflater, R.layout.lvh_spotlight, null, false, bindingComponent);
  }

  public static LvhSpotlightBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                            final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LvhSpotlightBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                            final boolean attachToRoot, final DataBindingComponent bindingComponent) {
    // With attachToRoot set to true, LayoutInflater adds the inflated view to root, so root must
    // then be non-null.
    return (LvhSpotlightBinding) DataBindingUtil.inflate(inflater, R.layout.lvh_spotlight, root, attachToRoot, bindingComponent);
  }

  /**
   * getCard reads only mCard, so an implementation that does not write mCard leaves getCard
   * returning null.
   */
  public abstract void setCard(Card Card);

  public Card getCard() {
      return mCard;
  }
}
