/*
 * Wraps the row_ad_module layout and keeps direct references to its two child views under a
 * RelativeLayout root. The inflate overloads create the row and then call bind; a caller holding
 * an already inflated row can call bind directly. In both cases bind resolves each child once, and
 * the final fields keep those references for the life of the object.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class RowAdModuleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View debugAdModuleLayer;

  public final FrameLayout watchingModule;

  private RowAdModuleBinding(RelativeLayout rootView, View debugAdModuleLayer,
      FrameLayout watchingModule) {
    this.rootView = rootView;
    this.debugAdModuleLayer = debugAdModuleLayer;
    this.watchingModule = watchingModule;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RowAdModuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAdModuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching the row, so a given parent only supplies
    // layout parameters. Attaching happens next, which means attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.row_ad_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAdModuleBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      View debugAdModuleLayer = rootView.findViewById(R.id.debug_ad_module_layer);
      if (debugAdModuleLayer == null) {
        id = R.id.debug_ad_module_layer;
        break missingId;
      }

      FrameLayout watchingModule = rootView.findViewById(R.id.watching_module);
      if (watchingModule == null) {
        id = R.id.watching_module;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after both lookups have succeeded.
      return new RowAdModuleBinding((RelativeLayout) rootView, debugAdModuleLayer, watchingModule
      );
    }
    // getResourceName yields a full name of the form package:id/watching_module, so the exception
    // message names the one child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
