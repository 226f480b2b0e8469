/*
 * Binds the web fragment layout: a RelativeLayout root with a paywall frame, a HybridWebView and a
 * swipe-to-refresh wrapper. inflate builds the layout, adding it to a parent only on request, and
 * hands the root to bind. bind looks up the three children in order. It returns the holder, or
 * throws a NullPointerException with the resource name of the first missing ID.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;
import com.peltador.android.readerhybrid.HybridWebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout paywallContainer;

  @NonNull
  public final HybridWebView webView;

  /**
   * A separate view from webView, found under its own ID. bind does not check how the two are
   * nested.
   */
  @NonNull
  public final SwipeRefreshLayout webViewRefreshLayout;

  private FragmentWebBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout paywallContainer, @NonNull HybridWebView webView,
      @NonNull SwipeRefreshLayout webViewRefreshLayout) {
    this.rootView = rootView;
    this.paywallContainer = paywallContainer;
    this.webView = webView;
    this.webViewRefreshLayout = webViewRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is added to parent below only when asked. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Order is paywall, web view, refresh layout. If all three are missing, only
      // paywallContainer is named.
      id = R.id.paywallContainer;
      FrameLayout paywallContainer = rootView.findViewById(id);
      if (paywallContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic findViewById lets this assignment cast to HybridWebView, so a view of another
      // class under this ID throws ClassCastException rather than returning null.
      HybridWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewRefreshLayout;
      SwipeRefreshLayout webViewRefreshLayout = rootView.findViewById(id);
      if (webViewRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new FragmentWebBinding((RelativeLayout) rootView, paywallContainer, webView,
          webViewRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
