/*
 * Binds the sf_slideshow_promo_media layout, a RelativeLayout root holding a ruler view and a
 * SlideShowView. inflate builds the tree and hands it to bind, which looks up the children by id
 * in a fixed order and throws on the first one it cannot find. The root is exposed both through
 * getRoot and as slideshowPromoMediaLayout.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.sectionfront.ui.SlideShowView;

import androidx.viewbinding.ViewBinding;

public final class SfSlideshowPromoMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ruler;

  @NonNull
  public final SlideShowView slideshowLayout;

  @NonNull
  public final RelativeLayout slideshowPromoMediaLayout;

  private SfSlideshowPromoMediaBinding(@NonNull RelativeLayout rootView, @NonNull View ruler,
      @NonNull SlideShowView slideshowLayout,
      @NonNull RelativeLayout slideshowPromoMediaLayout) {
    this.rootView = rootView;
    this.ruler = ruler;
    this.slideshowLayout = slideshowLayout;
    this.slideshowPromoMediaLayout = slideshowPromoMediaLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfSlideshowPromoMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfSlideshowPromoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent alone decides whether addView runs, and
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.sf_slideshow_promo_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfSlideshowPromoMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id first, so on a break id still holds the view that failed: a
    // missing slideshow_layout leaves id at R.id.slideshow_layout, not R.id.ruler.
    missingId: {
      id = R.id.ruler;
      View ruler = rootView.findViewById(id);
      if (ruler == null) {
        break missingId;
      }

      id = R.id.slideshow_layout;
      SlideShowView slideshowLayout = rootView.findViewById(id);
      if (slideshowLayout == null) {
        break missingId;
      }

      // The root is itself the promo media layout, so this cast and the one below both need a
      // RelativeLayout root.
      RelativeLayout slideshowPromoMediaLayout = (RelativeLayout) rootView;

      return new SfSlideshowPromoMediaBinding((RelativeLayout) rootView, ruler, slideshowLayout,
          slideshowPromoMediaLayout);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
