/*
 * Binds the hybrid page layout: a FrameLayout root that doubles as hybridContainer, holding a web
 * view inside a swipe-to-refresh layout, a paywall frame and a stub for an overlay. inflate builds
 * the tree, and bind resolves the four looked-up views in order. It throws a NullPointerException
 * with the name of the first missing id. hybridContainer is taken from the root itself, so it
 * never fails a lookup.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;
import com.peltador.android.readerhybrid.HybridWebView;

public final class FragmentHybridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout hybridContainer;

  /**
   * A ViewStub replaces itself in its parent when inflated, so this field keeps pointing at the
   * stub, not at the overlay the stub later produces.
   */
  @NonNull
  public final ViewStub hybridOverlayStub;

  @NonNull
  public final FrameLayout paywallContainer;

  @NonNull
  public final HybridWebView webView;

  @NonNull
  public final SwipeRefreshLayout webViewRefreshLayout;

  private FragmentHybridBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout hybridContainer, @NonNull ViewStub hybridOverlayStub,
      @NonNull FrameLayout paywallContainer, @NonNull HybridWebView webView,
      @NonNull SwipeRefreshLayout webViewRefreshLayout) {
    this.rootView = rootView;
    this.hybridContainer = hybridContainer;
    this.hybridOverlayStub = hybridOverlayStub;
    this.paywallContainer = paywallContainer;
    this.webView = webView;
    this.webViewRefreshLayout = webViewRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHybridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHybridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent only supplies layout
    // params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hybrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHybridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A cast, not a lookup: the root itself is the container, so a root that is not a
      // FrameLayout throws ClassCastException before any lookup runs.
      FrameLayout hybridContainer = (FrameLayout) rootView;

      // This finds the stub itself only while it has not yet been inflated, because inflating
      // removes it from its parent.
      id = R.id.hybrid_overlay_stub;
      ViewStub hybridOverlayStub = rootView.findViewById(id);
      if (hybridOverlayStub == null) {
        break missingId;
      }

      id = R.id.paywallContainer;
      FrameLayout paywallContainer = rootView.findViewById(id);
      if (paywallContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      HybridWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewRefreshLayout;
      SwipeRefreshLayout webViewRefreshLayout = rootView.findViewById(id);
      if (webViewRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast a second time here. It already passed the same cast above, so this cast
      // cannot fail.
      return new FragmentHybridBinding((FrameLayout) rootView, hybridContainer, hybridOverlayStub,
          paywallContainer, webView, webViewRefreshLayout);
    }
    // Names the first missing id in lookup order: hybrid_overlay_stub, then paywallContainer,
    // webView and webViewRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
