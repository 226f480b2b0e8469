/*
 * Binds the product_scroll_view layout and exposes its root and the productContainer LinearLayout.
 * inflate builds the layout without attaching it and optionally attaches it. bind looks up
 * productContainer and throws naming its id if it is absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ProductScrollViewBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts any root type without a cast.
   */
  private final View rootView;

  public final LinearLayout productContainer;

  private ProductScrollViewBinding(View rootView, LinearLayout productContainer) {
    this.rootView = rootView;
    this.productContainer = productContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductScrollViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.productContainer;
      LinearLayout productContainer = rootView.findViewById(id);
      if (productContainer == null) {
        break missingId;
      }

      // No root cast here, so only the child lookup can fail.
      return new ProductScrollViewBinding(rootView, productContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProductScrollViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductScrollViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.product_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
