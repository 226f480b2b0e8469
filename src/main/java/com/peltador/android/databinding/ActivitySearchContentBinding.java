/*
 * Holds the parts of the activity_search_content layout: a ConstraintLayout root with a TextView,
 * a ProgressBar and a RecyclerView, each found by id. Callers either inflate the layout or bind a
 * view they already have. bind checks the three ids in order and either returns a fully populated
 * binding or throws NullPointerException naming the first absent id.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is never null once constructed, because bind rejects a null lookup before the
   * constructor runs.
   */
  @NonNull
  public final TextView noResultsVerbiage;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView searchList;

  private ActivitySearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noResultsVerbiage, @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.noResultsVerbiage = noResultsVerbiage;
    this.progressIndicator = progressIndicator;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root proper layout params; the add
    // on the next lines requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If only progress_indicator were missing, this lookup would succeed, the next would fail,
      // and the message would end in "progressIndicator".
      TextView noResultsVerbiage = rootView.findViewById(R.id.no_results_verbiage);
      if (noResultsVerbiage == null) {
        missingId = "noResultsVerbiage";
        break missingId;
      }
      ProgressBar progressIndicator = rootView.findViewById(R.id.progress_indicator);
      if (progressIndicator == null) {
        missingId = "progressIndicator";
        break missingId;
      }
      RecyclerView searchList = rootView.findViewById(R.id.search_list);
      if (searchList == null) {
        missingId = "searchList";
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ActivitySearchContentBinding((ConstraintLayout) rootView, noResultsVerbiage,
          progressIndicator, searchList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
