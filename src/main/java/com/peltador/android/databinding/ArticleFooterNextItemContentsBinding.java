/*
 * Holds typed references to the views of the next-article footer layout, so callers do not repeat
 * ID lookups. inflate places the layout's views into a parent the caller supplies, then hands that
 * same parent to bind. bind finds each child by ID and builds the holder, or throws a
 * NullPointerException naming the first ID it could not find. Because the held root is the
 * caller's parent, getRoot returns a view that existed before inflation.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

import java.util.Objects;

public final class ArticleFooterNextItemContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nextHeadline;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TextView nextInSection;

  @NonNull
  public final TextView nextSummary;

  @NonNull
  public final View rule;

  private ArticleFooterNextItemContentsBinding(@NonNull View rootView,
      @NonNull TextView nextHeadline, @NonNull ImageView nextImage,
      @NonNull TextView nextInSection, @NonNull TextView nextSummary, @NonNull View rule) {
    this.rootView = rootView;
    this.nextHeadline = nextHeadline;
    this.nextImage = nextImage;
    this.nextInSection = nextInSection;
    this.nextSummary = nextSummary;
    this.rule = rule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFooterNextItemContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, because the layout's views must be added to it and bind then
    // searches that same parent.
    Objects.requireNonNull(parent, "parent");
    // With only a parent given, the inflater attaches the inflated views to it, so the return
    // value is ignored and parent itself becomes the root given to bind.
    inflater.inflate(R.layout.article_footer_next_item_contents, parent);
    return bind(parent);
  }

  @NonNull
  public static ArticleFooterNextItemContentsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Each miss breaks out with id still holding the ID just tried. A full match returns from
    // inside the block, so the code after the block runs only on failure.
    missingId: {
      id = R.id.nextHeadline;
      TextView nextHeadline = rootView.findViewById(id);
      if (nextHeadline == null) {
        break missingId;
      }

      id = R.id.nextImage;
      ImageView nextImage = rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.nextInSection;
      TextView nextInSection = rootView.findViewById(id);
      if (nextInSection == null) {
        break missingId;
      }

      id = R.id.nextSummary;
      TextView nextSummary = rootView.findViewById(id);
      if (nextSummary == null) {
        break missingId;
      }

      id = R.id.rule;
      View rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      return new ArticleFooterNextItemContentsBinding(rootView, nextHeadline, nextImage,
          nextInSection, nextSummary, rule);
    }
    // Converts the numeric ID into its resource name, in package:type/entry form, so the exception
    // message names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
