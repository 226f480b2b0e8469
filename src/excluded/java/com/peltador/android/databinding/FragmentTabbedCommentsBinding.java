/*
 * Holds typed references to the views of the tabbed comments layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate method builds the layout and hands its root
 * to bind, or a caller can call bind directly on a tree it has already inflated. bind looks up
 * each required view under the root in a fixed order and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException. The private constructor sets every field
 * once, so an instance describes exactly one view tree.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltador.android.R;
import com.peltador.android.comments.ui.CommentsLayout;
import com.peltador.android.media.audio.views.AudioIndicator;
import com.peltador.android.media.audio.views.AudioOnboardingBar;
import com.peltador.android.widget.NYTViewPager;

public final class FragmentTabbedCommentsBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is private and reached through getRoot, whose narrowed
   * return type saves callers a cast.
   */
  @NonNull
  private final CommentsLayout rootView;

  @NonNull
  public final View actionBarSpacer;

  @NonNull
  public final AudioIndicator audioIndicatorMini;

  @NonNull
  public final AudioOnboardingBar audioOnboarding;

  @NonNull
  public final RelativeLayout commentListContainer;

  /**
   * A nested binding for an included progress indicator layout, built from the view found under
   * the commentProgressIndicator id.
   */
  @NonNull
  public final ProgressIndicatorBinding commentProgressIndicator;

  /**
   * The same object as rootView. bind takes it from the root rather than looking it up, so it can
   * never be reported as missing.
   */
  @NonNull
  public final CommentsLayout commentsLayout;

  /**
   * tabcontent, tabhost and tabs use platform ids from android.R.id, which are the ids TabHost
   * looks for when it sets up its tab strip and content area.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final NYTViewPager viewpager;

  @NonNull
  public final FloatingActionButton writeFab;

  private FragmentTabbedCommentsBinding(@NonNull CommentsLayout rootView,
      @NonNull View actionBarSpacer, @NonNull AudioIndicator audioIndicatorMini,
      @NonNull AudioOnboardingBar audioOnboarding, @NonNull RelativeLayout commentListContainer,
      @NonNull ProgressIndicatorBinding commentProgressIndicator,
      @NonNull CommentsLayout commentsLayout, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhost, @NonNull TabWidget tabs, @NonNull NYTViewPager viewpager,
      @NonNull FloatingActionButton writeFab) {
    this.rootView = rootView;
    this.actionBarSpacer = actionBarSpacer;
    this.audioIndicatorMini = audioIndicatorMini;
    this.audioOnboarding = audioOnboarding;
    this.commentListContainer = commentListContainer;
    this.commentProgressIndicator = commentProgressIndicator;
    this.commentsLayout = commentsLayout;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.viewpager = viewpager;
    this.writeFab = writeFab;
  }

  @Override
  @NonNull
  public CommentsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabbedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so the root's
    // layout_ attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabbedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params and
    // returns the layout's own root rather than parent; attaching happens below. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_tabbed_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabbedCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still
    // holding the id that failed. Only a tree with every view present reaches the return.
    missingId: {
      id = R.id.action_bar_spacer;
      View actionBarSpacer = rootView.findViewById(id);
      if (actionBarSpacer == null) {
        break missingId;
      }

      id = R.id.audio_indicator_mini;
      AudioIndicator audioIndicatorMini = rootView.findViewById(id);
      if (audioIndicatorMini == null) {
        break missingId;
      }

      id = R.id.audio_onboarding;
      AudioOnboardingBar audioOnboarding = rootView.findViewById(id);
      if (audioOnboarding == null) {
        break missingId;
      }

      id = R.id.comment_list_container;
      RelativeLayout commentListContainer = rootView.findViewById(id);
      if (commentListContainer == null) {
        break missingId;
      }

      id = R.id.commentProgressIndicator;
      View commentProgressIndicator = rootView.findViewById(id);
      if (commentProgressIndicator == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so the nested bind always gets a real view.
      // Lookups inside the include belong to that class.
      ProgressIndicatorBinding binding_commentProgressIndicator = ProgressIndicatorBinding.bind(commentProgressIndicator);

      // A cast rather than a lookup: bind expects the root of this layout, and a root of any other
      // type throws ClassCastException here.
      CommentsLayout commentsLayout = (CommentsLayout) rootView;

      // The lookup order decides which id is reported when several views are absent. Here, a
      // missing tabcontent is reported before tabhost or tabs.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      TabHost tabhost = rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NYTViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.write_fab;
      FloatingActionButton writeFab = rootView.findViewById(id);
      if (writeFab == null) {
        break missingId;
      }

      return new FragmentTabbedCommentsBinding((CommentsLayout) rootView, actionBarSpacer,
          audioIndicatorMini, audioOnboarding, commentListContainer,
          binding_commentProgressIndicator, commentsLayout, tabcontent, tabhost, tabs, viewpager,
          writeFab);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
