/*
 * Binds a CardView row whose only required child is a VR video view. bind finds it with a single
 * lookup and either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.SFVrView;

import androidx.viewbinding.ViewBinding;

public final class Sf360VideoViewHolderBinding implements ViewBinding {
  private final CardView rootView;

  public final SFVrView sfVideoView;

  private Sf360VideoViewHolderBinding(CardView rootView, SFVrView sfVideoView) {
    this.rootView = rootView;
    this.sfVideoView = sfVideoView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static Sf360VideoViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Sf360VideoViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and the root is added afterwards when requested, so bind
    // receives the CardView itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sf_360_video_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Sf360VideoViewHolderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sf_video_view;
      SFVrView sfVideoView = (SFVrView) rootView.findViewById(id);
      if (sfVideoView == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a layout whose root is not a CardView fails
      // here with ClassCastException.
      return new Sf360VideoViewHolderBinding((CardView) rootView, sfVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
