/*
 * Binds the fragment_analytics_log layout to typed fields. inflate builds the view tree and passes
 * it to bind, which looks up the required ListView and pairs it with the root FrameLayout, failing
 * at once if the view is absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAnalyticsLogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ListView lvAnalyticsLog;

  private FragmentAnalyticsLogBinding(FrameLayout rootView, ListView lvAnalyticsLog) {
    this.rootView = rootView;
    this.lvAnalyticsLog = lvAnalyticsLog;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentAnalyticsLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAnalyticsLogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching means bind always gets the layout root itself; attaching is done
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_analytics_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAnalyticsLogBinding bind(View rootView) {
    int id;
    // A missing view breaks out to one error path that reports the resource name of the ID that
    // failed.
    missingId: {
      id = R.id.lvAnalyticsLog;
      ListView lvAnalyticsLog = (ListView) rootView.findViewById(id);
      if (lvAnalyticsLog == null) {
        break missingId;
      }

      return new FragmentAnalyticsLogBinding((FrameLayout) rootView, lvAnalyticsLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
