/*
 * Binds the single child view llFade of the article_tablet_comment_overlay layout. The layout's
 * contents go straight into a caller's parent, which then becomes the root, and bind finds llFade
 * beneath it or throws a NullPointerException naming the missing id.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.peltador.android.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ArticleTabletCommentOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View llFade;

  private ArticleTabletCommentOverlayBinding(@NonNull View rootView, @NonNull View llFade) {
    this.rootView = rootView;
    this.llFade = llFade;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleTabletCommentOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the contents to parent; bind then searches parent for llFade.
    inflater.inflate(R.layout.article_tablet_comment_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static ArticleTabletCommentOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.llFade;
      View llFade = rootView.findViewById(id);
      if (llFade == null) {
        break missingId;
      }

      return new ArticleTabletCommentOverlayBinding(rootView, llFade);
    }
    // Only a failed llFade lookup reaches this line, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
