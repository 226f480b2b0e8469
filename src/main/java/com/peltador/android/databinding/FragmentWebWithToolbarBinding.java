/*
 * Binds the web-with-toolbar layout: a FrameLayout root that is also mainContent, holding a
 * paywall frame, an included empty-state view and a web view inside a swipe-to-refresh layout.
 * inflate builds the tree, and bind checks paywallContainer, viewEmpty, webView and
 * webViewRefreshLayout in that order. It throws a NullPointerException naming the first one
 * missing. viewEmpty comes back as its own ViewNoInternetBinding, built from the included root.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;
import com.peltador.android.readerhybrid.HybridWebView;

public final class FragmentWebWithToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root directly, so it cannot be reported as
   * missing.
   */
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final FrameLayout paywallContainer;

  /**
   * A nested binding for the included no-internet layout, whose root is the view found under the
   * viewEmpty id.
   */
  @NonNull
  public final ViewNoInternetBinding viewEmpty;

  @NonNull
  public final HybridWebView webView;

  @NonNull
  public final SwipeRefreshLayout webViewRefreshLayout;

  private FragmentWebWithToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContent, @NonNull FrameLayout paywallContainer,
      @NonNull ViewNoInternetBinding viewEmpty, @NonNull HybridWebView webView,
      @NonNull SwipeRefreshLayout webViewRefreshLayout) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.paywallContainer = paywallContainer;
    this.viewEmpty = viewEmpty;
    this.webView = webView;
    this.webViewRefreshLayout = webViewRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_with_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebWithToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A cast rather than a lookup. A root that is not a FrameLayout throws ClassCastException
      // before any view is searched for.
      FrameLayout mainContent = (FrameLayout) rootView;

      id = R.id.paywallContainer;
      FrameLayout paywallContainer = rootView.findViewById(id);
      if (paywallContainer == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only once the include's root is known to exist. Lookups inside the include are done
      // by ViewNoInternetBinding.
      ViewNoInternetBinding binding_viewEmpty = ViewNoInternetBinding.bind(viewEmpty);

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

      // rootView already passed the same cast above, so this cast cannot fail.
      return new FragmentWebWithToolbarBinding((FrameLayout) rootView, mainContent, paywallContainer, binding_viewEmpty, webView, webViewRefreshLayout);
    }
    // Resolves whichever of the four looked-up ids failed into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
