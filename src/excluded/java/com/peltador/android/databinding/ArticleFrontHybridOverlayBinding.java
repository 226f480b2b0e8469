/*
 * Wraps the view built from the article_front_hybrid_overlay layout, whose root is itself a
 * RealHybridAdOverlayView and is the only view exposed. The inflate overloads build the view tree
 * and pass it to bind. bind casts the root instead of searching for children, so getRoot and
 * hybridAdContainer return the same object.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.hybrid.ad.RealHybridAdOverlayView;

import androidx.viewbinding.ViewBinding;

public final class ArticleFrontHybridOverlayBinding implements ViewBinding {
  @NonNull
  private final RealHybridAdOverlayView rootView;

  @NonNull
  public final RealHybridAdOverlayView hybridAdContainer;

  private ArticleFrontHybridOverlayBinding(@NonNull RealHybridAdOverlayView rootView,
      @NonNull RealHybridAdOverlayView hybridAdContainer) {
    this.rootView = rootView;
    this.hybridAdContainer = hybridAdContainer;
  }

  @Override
  @NonNull
  public RealHybridAdOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFrontHybridOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleFrontHybridOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies the layout params; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.article_front_hybrid_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFrontHybridOverlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a RealHybridAdOverlayView; any other view type throws
    // ClassCastException here.
    RealHybridAdOverlayView hybridAdContainer = (RealHybridAdOverlayView) rootView;

    return new ArticleFrontHybridOverlayBinding((RealHybridAdOverlayView) rootView, hybridAdContainer);
  }
}
