/*
 * Binds the view_no_internet layout, a LinearLayout root holding a header and a subheader
 * TextView. inflate creates the root detached and adds it to parent only when asked. bind takes
 * the root itself as the container field and looks up the two text views beneath it.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

public final class ViewNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView; bind fills it with a cast of the root rather than an ID lookup, so it exists
   * whenever bind returns.
   */
  @NonNull
  public final LinearLayout llEmptyWebViewContainer;

  @NonNull
  public final TextView noNetworkHeader;

  @NonNull
  public final TextView noNetworkSubheader;

  private ViewNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyWebViewContainer, @NonNull TextView noNetworkHeader,
      @NonNull TextView noNetworkSubheader) {
    this.rootView = rootView;
    this.llEmptyWebViewContainer = llEmptyWebViewContainer;
    this.noNetworkHeader = noNetworkHeader;
    this.noNetworkSubheader = noNetworkSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are derived for the root and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_internet, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoInternetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before the lookups: a root that is not a LinearLayout throws ClassCastException
      // before either text view is searched for.
      LinearLayout llEmptyWebViewContainer = (LinearLayout) rootView;

      id = R.id.noNetworkHeader;
      TextView noNetworkHeader = rootView.findViewById(id);
      if (noNetworkHeader == null) {
        break missingId;
      }

      id = R.id.noNetworkSubheader;
      TextView noNetworkSubheader = rootView.findViewById(id);
      if (noNetworkSubheader == null) {
        break missingId;
      }

      return new ViewNoInternetBinding((LinearLayout) rootView, llEmptyWebViewContainer,
          noNetworkHeader, noNetworkSubheader);
    }
    // id ends as either noNetworkHeader or noNetworkSubheader, the only IDs looked up, so the
    // message names one of those two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
