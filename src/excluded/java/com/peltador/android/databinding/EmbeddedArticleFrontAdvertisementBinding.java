/*
 * Wraps the view built from the embedded_article_front_advertisement layout, whose root is an
 * ArticleFrontAdView. The inflate overloads build the tree and hand it to bind. bind casts that
 * root into both fields, so articleFrontInlineAdRootView and getRoot refer to the same view, and
 * no child lookups take place.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;
import com.peltador.android.ad.ui.views.ArticleFrontAdView;

import androidx.viewbinding.ViewBinding;

public final class EmbeddedArticleFrontAdvertisementBinding implements ViewBinding {
  @NonNull
  private final ArticleFrontAdView rootView;

  @NonNull
  public final ArticleFrontAdView articleFrontInlineAdRootView;

  private EmbeddedArticleFrontAdvertisementBinding(@NonNull ArticleFrontAdView rootView,
      @NonNull ArticleFrontAdView articleFrontInlineAdRootView) {
    this.rootView = rootView;
    this.articleFrontInlineAdRootView = articleFrontInlineAdRootView;
  }

  @Override
  @NonNull
  public ArticleFrontAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbeddedArticleFrontAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbeddedArticleFrontAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToParent is passed as false;
    // addView below is the single place where attaching happens.
    View root = inflater.inflate(R.layout.embedded_article_front_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbeddedArticleFrontAdvertisementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ArticleFrontAdView fails here with ClassCastException, before
    // a binding is built.
    ArticleFrontAdView articleFrontInlineAdRootView = (ArticleFrontAdView) rootView;

    return new EmbeddedArticleFrontAdvertisementBinding((ArticleFrontAdView) rootView, articleFrontInlineAdRootView);
  }
}
