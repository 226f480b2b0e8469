/*
 * Binds the loading container, a LinearLayout and a Space from the
 * article_front_sponsored_ad_view_contents layout. inflate places the layout's contents inside a
 * caller-given parent and binds that parent, so the parent is the root and the views are found
 * beneath it. Lookups run in a fixed order, and the first missing id ends binding with a
 * NullPointerException naming its resource.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.peltador.android.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ArticleFrontSponsoredAdViewContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout articleFrontInlineAdLoadingContainer;

  @NonNull
  public final LinearLayout labelRuleBelow;

  @NonNull
  public final Space labelSpaceAbove;

  private ArticleFrontSponsoredAdViewContentsBinding(@NonNull View rootView,
      @NonNull FrameLayout articleFrontInlineAdLoadingContainer,
      @NonNull LinearLayout labelRuleBelow, @NonNull Space labelSpaceAbove) {
    this.rootView = rootView;
    this.articleFrontInlineAdLoadingContainer = articleFrontInlineAdLoadingContainer;
    this.labelRuleBelow = labelRuleBelow;
    this.labelSpaceAbove = labelSpaceAbove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFrontSponsoredAdViewContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused here because the parent receives the inflated contents and later becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this overload attaches the contents to it, which is why bind is
    // handed parent and not the returned view.
    inflater.inflate(R.layout.article_front_sponsored_ad_view_contents, parent);
    return bind(parent);
  }

  @NonNull
  public static ArticleFrontSponsoredAdViewContentsBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.articleFront_inlineAd_loadingContainer;
      FrameLayout articleFrontInlineAdLoadingContainer = rootView.findViewById(id);
      if (articleFrontInlineAdLoadingContainer == null) {
        break missingId;
      }

      id = R.id.labelRuleBelow;
      LinearLayout labelRuleBelow = rootView.findViewById(id);
      if (labelRuleBelow == null) {
        break missingId;
      }

      id = R.id.labelSpaceAbove;
      Space labelSpaceAbove = rootView.findViewById(id);
      if (labelSpaceAbove == null) {
        break missingId;
      }

      // All three views were found, and rootView is kept as a plain View with no cast, so any
      // parent type works.
      return new ArticleFrontSponsoredAdViewContentsBinding(rootView,
          articleFrontInlineAdLoadingContainer, labelRuleBelow, labelSpaceAbove);
    }
    // Only a break reaches this line. If the loading container and labelRuleBelow are found but
    // labelSpaceAbove is not, id is R.id.labelSpaceAbove and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
