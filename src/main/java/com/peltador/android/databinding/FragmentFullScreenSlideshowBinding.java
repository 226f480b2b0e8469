/*
 * Binds the full-screen slideshow layout, whose only required child is a ViewPager under a
 * RelativeLayout root. Both inflate methods end in bind, which either finds the pager and wraps it
 * together with the root, or throws a NullPointerException naming the missing id.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

public final class FragmentFullScreenSlideshowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the viewpager id. If it is absent from the tree, bind throws rather than returning a
   * binding with a null field.
   */
  @NonNull
  public final ViewPager viewpager;

  private FragmentFullScreenSlideshowBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root is returned. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_full_screen_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenSlideshowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type fails this cast.
      return new FragmentFullScreenSlideshowBinding((RelativeLayout) rootView, viewpager);
    }
    // Only the pager lookup can reach this point, so the message always names the viewpager id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
