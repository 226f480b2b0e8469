/*
 * Binds the sf_article_summary_text layout, a lone TextView that is both the root and the
 * sfArticleSummary field. Both inflate overloads route through bind, which needs no child lookups.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class SfArticleSummaryTextBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView sfArticleSummary;

  private SfArticleSummaryTextBinding(TextView rootView, TextView sfArticleSummary) {
    this.rootView = rootView;
    this.sfArticleSummary = sfArticleSummary;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false, so the TextView is returned detached and is inflated
   * without parent layout params.
   */
  public static SfArticleSummaryTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SfArticleSummaryTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sf_article_summary_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SfArticleSummaryTextBinding bind(View rootView) {
    // This guards against a null root, which the unchecked cast below would otherwise pass into
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView sfArticleSummary = (TextView) rootView;

    return new SfArticleSummaryTextBinding((TextView) rootView, sfArticleSummary);
  }
}
