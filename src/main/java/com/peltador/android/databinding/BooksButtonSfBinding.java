/*
 * Binds the books_button_sf layout, whose root is a RelativeLayout holding two images and two text
 * views. The inflate overloads build the tree and pass it to bind. bind takes the root itself as
 * booksSfLayout by casting and finds the other four views by id. The first id that cannot be found
 * ends binding with a NullPointerException that names its resource.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class BooksButtonSfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView booksSfCaret;

  @NonNull
  public final ImageView booksSfImage;

  /**
   * Same object as rootView; bind casts the root into this field and does not look it up by id.
   */
  @NonNull
  public final RelativeLayout booksSfLayout;

  @NonNull
  public final TextView booksSfSnippet;

  @NonNull
  public final TextView booksSfTitle;

  private BooksButtonSfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView booksSfCaret,
      @NonNull ImageView booksSfImage, @NonNull RelativeLayout booksSfLayout,
      @NonNull TextView booksSfSnippet, @NonNull TextView booksSfTitle) {
    this.rootView = rootView;
    this.booksSfCaret = booksSfCaret;
    this.booksSfImage = booksSfImage;
    this.booksSfLayout = booksSfLayout;
    this.booksSfSnippet = booksSfSnippet;
    this.booksSfTitle = booksSfTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksButtonSfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksButtonSfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent supply layout params without adding
    // the view; addView below adds it only on request.
    View root = inflater.inflate(R.layout.books_button_sf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksButtonSfBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.books_sf_caret;
      ImageView booksSfCaret = rootView.findViewById(id);
      if (booksSfCaret == null) {
        break missingId;
      }

      id = R.id.books_sf_image;
      ImageView booksSfImage = rootView.findViewById(id);
      if (booksSfImage == null) {
        break missingId;
      }

      // The root itself is booksSfLayout, so it is cast and needs no null check. A root that is
      // not a RelativeLayout throws ClassCastException rather than the missing-view error, and
      // that happens only once the caret and image have been found.
      RelativeLayout booksSfLayout = (RelativeLayout) rootView;

      id = R.id.books_sf_snippet;
      TextView booksSfSnippet = rootView.findViewById(id);
      if (booksSfSnippet == null) {
        break missingId;
      }

      id = R.id.books_sf_title;
      TextView booksSfTitle = rootView.findViewById(id);
      if (booksSfTitle == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; the root is passed twice, as rootView and as
      // booksSfLayout.
      return new BooksButtonSfBinding((RelativeLayout) rootView, booksSfCaret, booksSfImage,
          booksSfLayout, booksSfSnippet, booksSfTitle);
    }
    // id holds the last value set before the break. If the caret and image are found but the
    // snippet is not, id is R.id.books_sf_snippet and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
