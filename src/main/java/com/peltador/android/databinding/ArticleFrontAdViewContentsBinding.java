/*
 * Binds three child views of the article_front_ad_view_contents layout: an advertisement label, a
 * loading container and a spacer. inflate adds the layout's contents directly into a
 * caller-supplied parent and then binds that parent. The parent therefore becomes the binding's
 * root and is the view searched for the child ids. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.peltador.android.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ArticleFrontAdViewContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView articleFrontInlineAdAdvertisementLabel;

  @NonNull
  public final FrameLayout articleFrontInlineAdLoadingContainer;

  @NonNull
  public final Space articleFrontInlineAdSpacer;

  private ArticleFrontAdViewContentsBinding(@NonNull View rootView,
      @NonNull TextView articleFrontInlineAdAdvertisementLabel,
      @NonNull FrameLayout articleFrontInlineAdLoadingContainer,
      @NonNull Space articleFrontInlineAdSpacer) {
    this.rootView = rootView;
    this.articleFrontInlineAdAdvertisementLabel = articleFrontInlineAdAdvertisementLabel;
    this.articleFrontInlineAdLoadingContainer = articleFrontInlineAdLoadingContainer;
    this.articleFrontInlineAdSpacer = articleFrontInlineAdSpacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFrontAdViewContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the contents are attached to it and it then serves as the root,
    // so null is rejected before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // dropped because bind searches parent itself.
    inflater.inflate(R.layout.article_front_ad_view_contents, parent);
    return bind(parent);
  }

  @NonNull
  public static ArticleFrontAdViewContentsBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.articleFront_inlineAd_advertisementLabel;
      TextView articleFrontInlineAdAdvertisementLabel = rootView.findViewById(id);
      if (articleFrontInlineAdAdvertisementLabel == null) {
        break missingId;
      }

      id = R.id.articleFront_inlineAd_loadingContainer;
      FrameLayout articleFrontInlineAdLoadingContainer = rootView.findViewById(id);
      if (articleFrontInlineAdLoadingContainer == null) {
        break missingId;
      }

      id = R.id.articleFront_inlineAd_spacer;
      Space articleFrontInlineAdSpacer = rootView.findViewById(id);
      if (articleFrontInlineAdSpacer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The checks run in a fixed order, so a layout
      // missing several views reports only the first of them.
      return new ArticleFrontAdViewContentsBinding(rootView, articleFrontInlineAdAdvertisementLabel,
          articleFrontInlineAdLoadingContainer, articleFrontInlineAdSpacer);
    }
    // Reached only through a break, so id holds the failing id. For example, if the label is found
    // but the loading container is not, the message ends with the resource name of
    // articleFront_inlineAd_loadingContainer and the spacer is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
