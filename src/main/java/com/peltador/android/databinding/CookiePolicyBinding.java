/*
 * View binding for the cookie_policy layout, holding its progress bar and web view. inflate always
 * inflates without attaching, adds the view to the parent only when asked, and then calls bind.
 * bind looks up both views by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class CookiePolicyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar progress;

  public final WebView webView;

  private CookiePolicyBinding(FrameLayout rootView, ProgressBar progress, WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CookiePolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  public static CookiePolicyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cookie_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CookiePolicyBinding bind(View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of the block to the shared throw. The root
    // is then cast to FrameLayout.
    missingId: {
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }
      return new CookiePolicyBinding((FrameLayout) rootView, progress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
