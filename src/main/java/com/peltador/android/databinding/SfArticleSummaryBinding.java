/*
 * Binds a layout made of one DefaultArticleSummary view that serves as both the root and the
 * rowSfSummary field, so no child lookups or missing-ID errors occur.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.sectionfront.ui.DefaultArticleSummary;

import androidx.viewbinding.ViewBinding;

public final class SfArticleSummaryBinding implements ViewBinding {
  private final DefaultArticleSummary rootView;

  public final DefaultArticleSummary rowSfSummary;

  private SfArticleSummaryBinding(DefaultArticleSummary rootView, DefaultArticleSummary rowSfSummary) {
    this.rootView = rootView;
    this.rowSfSummary = rowSfSummary;
  }

  @Override
  public DefaultArticleSummary getRoot() {
    return rootView;
  }

  public static SfArticleSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SfArticleSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sf_article_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SfArticleSummaryBinding bind(View rootView) {
    // The casts below accept null, so without this check bind would return a binding full of nulls
    // instead of failing clearly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is some other view type.
    DefaultArticleSummary rowSfSummary = (DefaultArticleSummary) rootView;

    return new SfArticleSummaryBinding((DefaultArticleSummary) rootView, rowSfSummary);
  }
}
