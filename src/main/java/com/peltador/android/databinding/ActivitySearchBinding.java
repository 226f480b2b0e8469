/*
 * Binds the activity_search layout: a CoordinatorLayout root with an app bar header, a collapsing
 * toolbar, a CustomToolbar, a content frame, a RadioGroup and three RadioButtons labelled newest,
 * oldest and relevance. The inflate methods produce the view tree and pass it to bind. bind
 * fetches all eight children by id and fails on the first one that is missing. The result is a
 * fixed set of references that callers use instead of repeating findViewById.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peltador.android.R;
import com.peltador.android.widget.CustomToolbar;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentFrame;

  @NonNull
  public final AppBarLayout headerContainer;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  /**
   * The three RadioButtons are held as separate fields; the binding does not check how they relate
   * to searchType.
   */
  @NonNull
  public final RadioButton searchNewest;

  @NonNull
  public final RadioButton searchOldest;

  @NonNull
  public final RadioButton searchRelevance;

  /**
   * This group is looked up independently of the buttons, so its checked state is read from here
   * while the buttons are read from their own fields.
   */
  @NonNull
  public final RadioGroup searchType;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentFrame, @NonNull AppBarLayout headerContainer,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull RadioButton searchNewest,
      @NonNull RadioButton searchOldest, @NonNull RadioButton searchRelevance,
      @NonNull RadioGroup searchType, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.headerContainer = headerContainer;
    this.mainCollapsing = mainCollapsing;
    this.searchNewest = searchNewest;
    this.searchOldest = searchOldest;
    this.searchRelevance = searchRelevance;
    this.searchType = searchType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This call passes no parent and does not attach, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment, when requested, is done manually
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null lookup stores its field name and breaks out, so at most one name is ever reported.
    missingId: {
      CoordinatorLayout contentFrame = rootView.findViewById(R.id.content_frame);
      if (contentFrame == null) {
        missingId = "contentFrame";
        break missingId;
      }
      AppBarLayout headerContainer = rootView.findViewById(R.id.header_container);
      if (headerContainer == null) {
        missingId = "headerContainer";
        break missingId;
      }
      CollapsingToolbarLayout mainCollapsing = rootView.findViewById(R.id.main_collapsing);
      if (mainCollapsing == null) {
        missingId = "mainCollapsing";
        break missingId;
      }
      // Each RadioButton is fetched from the root by its own id, not from searchType, so every
      // lookup searches the whole tree.
      RadioButton searchNewest = rootView.findViewById(R.id.search_newest);
      if (searchNewest == null) {
        missingId = "searchNewest";
        break missingId;
      }
      RadioButton searchOldest = rootView.findViewById(R.id.search_oldest);
      if (searchOldest == null) {
        missingId = "searchOldest";
        break missingId;
      }
      RadioButton searchRelevance = rootView.findViewById(R.id.search_relevance);
      if (searchRelevance == null) {
        missingId = "searchRelevance";
        break missingId;
      }
      RadioGroup searchType = rootView.findViewById(R.id.search_type);
      if (searchType == null) {
        missingId = "searchType";
        break missingId;
      }
      // toolbar is checked last, so a layout that lacks only this id gets through seven successful
      // lookups before the exception names "toolbar".
      CustomToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // The cast requires the root to be a CoordinatorLayout. contentFrame is a different
      // reference unless the root itself carries content_frame.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, contentFrame, headerContainer,
          mainCollapsing, searchNewest, searchOldest, searchRelevance, searchType, toolbar);
    }
    // The message is the fixed prefix plus the field name, for example "Missing required view with
    // ID: searchType". A partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
