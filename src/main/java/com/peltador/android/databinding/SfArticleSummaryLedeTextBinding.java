/*
 * Binds a layout made of a single TextView used for lede summary text. The root and the
 * sfArticleSummary field are the same object, so bind does only a null check and a cast.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class SfArticleSummaryLedeTextBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView sfArticleSummary;

  private SfArticleSummaryLedeTextBinding(TextView rootView, TextView sfArticleSummary) {
    this.rootView = rootView;
    this.sfArticleSummary = sfArticleSummary;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SfArticleSummaryLedeTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SfArticleSummaryLedeTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is honored through addView after inflating, so the value passed to bind is
    // always the TextView, not the parent.
    View root = inflater.inflate(R.layout.sf_article_summary_lede_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SfArticleSummaryLedeTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException, not with a missing-ID
    // error.
    TextView sfArticleSummary = (TextView) rootView;

    return new SfArticleSummaryLedeTextBinding((TextView) rootView, sfArticleSummary);
  }
}
