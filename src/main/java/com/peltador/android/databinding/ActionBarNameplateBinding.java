/*
 * Wraps the inflated nameplate action-bar layout: a FrameLayout root holding an ImageView found by
 * id. Both inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and hand it to bind. bind looks the image up and fails with the view's resource name if
 * it is absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import androidx.viewbinding.ViewBinding;


public final class ActionBarNameplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView nameplate;

  private ActionBarNameplateBinding(@NonNull FrameLayout rootView, @NonNull ImageView nameplate) {
    this.rootView = rootView;
    this.nameplate = nameplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.action_bar_nameplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarNameplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error naming its id.
    int id;
    missingId: {
      id = R.id.nameplate;
      ImageView nameplate = rootView.findViewById(id);
      if (nameplate == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once the lookup succeeds, and a root of another type
      // throws ClassCastException.
      return new ActionBarNameplateBinding((FrameLayout) rootView, nameplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
