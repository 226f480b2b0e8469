/*
 * Binds the layout_carousel_view layout, which is inflated directly into a required parent so that
 * the parent becomes the root. bind then finds the ViewPager by primer_carousel_pager and throws
 * naming that id if it is absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.peltador.android.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutCarouselViewBinding implements ViewBinding {
  /**
   * A plain View type, because the root is whatever parent or view bind receives.
   */
  private final View rootView;

  public final ViewPager primerCarouselPager;

  private LayoutCarouselViewBinding(View rootView, ViewPager primerCarouselPager) {
    this.rootView = rootView;
    this.primerCarouselPager = primerCarouselPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutCarouselViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.primer_carousel_pager;
      ViewPager primerCarouselPager = rootView.findViewById(id);
      if (primerCarouselPager == null) {
        break missingId;
      }

      return new LayoutCarouselViewBinding(rootView, primerCarouselPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no overload without a parent: the layout is attached to parent, and parent is what
   * getRoot returns.
   */
  public static LayoutCarouselViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_carousel_view, parent);
    // Binding the parent means findViewById walks its whole subtree for the pager.
    return bind(parent);
  }
}
