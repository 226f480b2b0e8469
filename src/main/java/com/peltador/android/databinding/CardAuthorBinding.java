/*
 * Gives typed access to the left author image and the kicker text of the card_author layout, and
 * holds a headshot URL that subclasses set through setHeadshotUrl and getHeadshotUrl returns. The
 * inflate and bind overloads without a DataBindingComponent supply DataBindingUtil's default one
 * and defer to the overloads that take it.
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

import com.peltador.android.R;

public abstract class CardAuthorBinding extends ViewDataBinding {
  public final ImageView authorImageLeft;

  public final TextView kicker;

  /**
   * Stays null until setHeadshotUrl runs. The article binding passes the item's URL here, which is
   * null when its view model is null.
   */
  protected String mHeadshotUrl;

  protected CardAuthorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView authorImageLeft, TextView kicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImageLeft = authorImageLeft;
    this.kicker = kicker;
  }

  public abstract void setHeadshotUrl(String headshotUrl);

  public String getHeadshotUrl() {
    return mHeadshotUrl;
  }

  public static CardAuthorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CardAuthorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.<CardAuthorBinding>inflate(inflater, R.layout.card_author, root, attachToRoot, component);
  }

  public static CardAuthorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardAuthorBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Passes a null parent and false for attaching, so the caller must place the returned root
    // view itself.
    return DataBindingUtil.<CardAuthorBinding>inflate(inflater, R.layout.card_author, null, false, component);
  }

  public static CardAuthorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardAuthorBinding bind(View view, DataBindingComponent component) {
    return (CardAuthorBinding)bind(component, view, R.layout.card_author);
  }
}
