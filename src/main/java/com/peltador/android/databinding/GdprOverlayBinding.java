/*
 * View binding for the gdpr_overlay layout. It holds the card button, three guidelines, the inner
 * ConstraintLayout and the title, main body and sub-body text views. inflate inflates the layout
 * without attaching it, adds it to the parent only when attachToParent is true, and passes it to
 * bind. bind checks the views one by one in field order. On the first null lookup it records that
 * id, leaves the labelled block and throws a NullPointerException with the resource name of the
 * id. The root must be a FrameLayout, since it is cast before the binding is built.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class GdprOverlayBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button cardButton;

  public final Guideline gdprGuideEnd;

  public final Guideline gdprGuideStart;

  public final Guideline gdprGuideTop;

  public final ConstraintLayout gdprInnerContainer;

  public final TextView gdprOverlayMainBody;

  public final TextView gdprOverlaySubBody;

  public final TextView gdprOverlayTitle;

  private GdprOverlayBinding(FrameLayout rootView, Button cardButton, Guideline gdprGuideEnd,
      Guideline gdprGuideStart, Guideline gdprGuideTop, ConstraintLayout gdprInnerContainer,
      TextView gdprOverlayMainBody, TextView gdprOverlaySubBody, TextView gdprOverlayTitle) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.gdprGuideEnd = gdprGuideEnd;
    this.gdprGuideStart = gdprGuideStart;
    this.gdprGuideTop = gdprGuideTop;
    this.gdprInnerContainer = gdprInnerContainer;
    this.gdprOverlayMainBody = gdprOverlayMainBody;
    this.gdprOverlaySubBody = gdprOverlaySubBody;
    this.gdprOverlayTitle = gdprOverlayTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static GdprOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only when attachToParent is false. Otherwise addView is called on null.
   */
  public static GdprOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gdpr_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: cardButton, the end, start and top guidelines, the inner
   * container, then the main body, sub-body and title. For example, a layout missing both the
   * title and the start guideline reports the start guideline, because it is checked first.
   */
  public static GdprOverlayBinding bind(View rootView) {
    int id;
    missingId: {
      Button cardButton = rootView.findViewById(R.id.cardButton);
      if (cardButton == null) {
        id = R.id.cardButton;
        break missingId;
      }
      Guideline gdprGuideEnd = rootView.findViewById(R.id.gdpr_guide_end);
      if (gdprGuideEnd == null) {
        id = R.id.gdpr_guide_end;
        break missingId;
      }
      Guideline gdprGuideStart = rootView.findViewById(R.id.gdpr_guide_start);
      if (gdprGuideStart == null) {
        id = R.id.gdpr_guide_start;
        break missingId;
      }
      Guideline gdprGuideTop = rootView.findViewById(R.id.gdpr_guide_top);
      if (gdprGuideTop == null) {
        id = R.id.gdpr_guide_top;
        break missingId;
      }
      ConstraintLayout gdprInnerContainer = rootView.findViewById(R.id.gdpr_inner_container);
      if (gdprInnerContainer == null) {
        id = R.id.gdpr_inner_container;
        break missingId;
      }
      TextView gdprOverlayMainBody = rootView.findViewById(R.id.gdpr_overlay_main_body);
      if (gdprOverlayMainBody == null) {
        id = R.id.gdpr_overlay_main_body;
        break missingId;
      }
      TextView gdprOverlaySubBody = rootView.findViewById(R.id.gdpr_overlay_sub_body);
      if (gdprOverlaySubBody == null) {
        id = R.id.gdpr_overlay_sub_body;
        break missingId;
      }
      TextView gdprOverlayTitle = rootView.findViewById(R.id.gdpr_overlay_title);
      if (gdprOverlayTitle == null) {
        id = R.id.gdpr_overlay_title;
        break missingId;
      }
      // All eight views were found, so the root is cast to FrameLayout and every view is stored in
      // the final public fields.
      return new GdprOverlayBinding((FrameLayout) rootView, cardButton, gdprGuideEnd, gdprGuideStart,
          gdprGuideTop, gdprInnerContainer, gdprOverlayMainBody, gdprOverlaySubBody,
          gdprOverlayTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
