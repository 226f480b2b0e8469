/*
 * Gives typed access to the six views of the card_ad_layout layout and offers static ways to get
 * one, either by inflating that layout or by binding a view that already holds it. The overloads
 * without a DataBindingComponent pass the default component from DataBindingUtil and defer to the
 * overloads that take one. Every path ends in DataBindingUtil or ViewDataBinding with
 * R.layout.card_ad_layout.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltador.android.R;

public abstract class CardAdLayoutBinding extends ViewDataBinding {
  public final View adDividerBottom;

  public final View adDividerTop;

  public final View gap;

  public final RelativeLayout sectionFrontInlineAdLoadingContainer;

  public final ConstraintLayout sectionFrontInlineAdRootView;

  public final TextView slug;

  /**
   * A subclass calls this with views it has already located in the layout; the constructor only
   * stores them, so a null view reaches its field unchanged.
   */
  protected CardAdLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View adDividerBottom, View adDividerTop, View gap,
      RelativeLayout sectionFrontInlineAdLoadingContainer,
      ConstraintLayout sectionFrontInlineAdRootView, TextView slug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDividerBottom = adDividerBottom;
    this.adDividerTop = adDividerTop;
    this.gap = gap;
    this.sectionFrontInlineAdLoadingContainer = sectionFrontInlineAdLoadingContainer;
    this.sectionFrontInlineAdRootView = sectionFrontInlineAdRootView;
    this.slug = slug;
  }

  public static CardAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.<CardAdLayoutBinding>inflate(inflater, R.layout.card_ad_layout, root, attachToRoot, component);
  }

  public static CardAdLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the caller must add the returned root view to
   * a container itself.
   */
  public static CardAdLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    return DataBindingUtil.<CardAdLayoutBinding>inflate(inflater, R.layout.card_ad_layout, null, false, component);
  }

  public static CardAdLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view by the card_ad_layout id and casts the result to this type.
   */
  public static CardAdLayoutBinding bind(View view, DataBindingComponent component) {
    return (CardAdLayoutBinding)bind(component, view, R.layout.card_ad_layout);
  }
}
