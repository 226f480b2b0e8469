/*
 * Binds the sf_footer layout, which is inflated straight into a caller-supplied parent rather than
 * into a root of its own. inflate requires that parent, adds the layout's views to it, then calls
 * bind with the parent itself, so all eight child lookups search the parent's whole tree. bind
 * stops at the first id it cannot find and throws with that id's resource name. Otherwise the
 * binding holds the text, icon and container views for the comment count, save, share and
 * timestamp parts.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.peltador.android.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class SfFooterBinding implements ViewBinding {
  /**
   * Holds whatever view was given to bind; when created through inflate this is the parent, not a
   * view from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView rowSfCommentNumberText;

  @NonNull
  public final LinearLayout sfFooterSaveContainer;

  @NonNull
  public final AppCompatImageView sfFooterSaveIcon;

  @NonNull
  public final TextView sfFooterSaveText;

  @NonNull
  public final LinearLayout sfFooterShareContainer;

  @NonNull
  public final AppCompatImageView sfFooterShareIcon;

  @NonNull
  public final TextView sfFooterShareText;

  @NonNull
  public final TextView timestamp;

  private SfFooterBinding(@NonNull View rootView, @NonNull TextView rowSfCommentNumberText,
      @NonNull LinearLayout sfFooterSaveContainer, @NonNull AppCompatImageView sfFooterSaveIcon,
      @NonNull TextView sfFooterSaveText, @NonNull LinearLayout sfFooterShareContainer,
      @NonNull AppCompatImageView sfFooterShareIcon, @NonNull TextView sfFooterShareText,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.rowSfCommentNumberText = rowSfCommentNumberText;
    this.sfFooterSaveContainer = sfFooterSaveContainer;
    this.sfFooterSaveIcon = sfFooterSaveIcon;
    this.sfFooterSaveText = sfFooterSaveText;
    this.sfFooterShareContainer = sfFooterShareContainer;
    this.sfFooterShareIcon = sfFooterShareIcon;
    this.sfFooterShareText = sfFooterShareText;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SfFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached form here: a null parent fails at once with the message parent, before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // result is not needed and parent is bound instead.
    inflater.inflate(R.layout.sf_footer, parent);
    // The parent becomes the binding's root, so getRoot returns the parent and lookups search its
    // entire subtree, including views it held before this call.
    return SfFooterBinding.bind(parent);
  }

  @NonNull
  public static SfFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eight lookups run in declaration order from row_sf_comment_number_text to timestamp. id
    // always holds the one being tried, so a break reports exactly the first missing view.
    missingId: {
      id = R.id.row_sf_comment_number_text;
      TextView rowSfCommentNumberText = rootView.findViewById(id);
      if (rowSfCommentNumberText == null) {
        break missingId;
      }

      id = R.id.sf_footer_save_container;
      LinearLayout sfFooterSaveContainer = rootView.findViewById(id);
      if (sfFooterSaveContainer == null) {
        break missingId;
      }

      id = R.id.sf_footer_save_icon;
      AppCompatImageView sfFooterSaveIcon = rootView.findViewById(id);
      if (sfFooterSaveIcon == null) {
        break missingId;
      }

      id = R.id.sf_footer_save_text;
      TextView sfFooterSaveText = rootView.findViewById(id);
      if (sfFooterSaveText == null) {
        break missingId;
      }

      id = R.id.sf_footer_share_container;
      LinearLayout sfFooterShareContainer = rootView.findViewById(id);
      if (sfFooterShareContainer == null) {
        break missingId;
      }

      id = R.id.sf_footer_share_icon;
      AppCompatImageView sfFooterShareIcon = rootView.findViewById(id);
      if (sfFooterShareIcon == null) {
        break missingId;
      }

      id = R.id.sf_footer_share_text;
      TextView sfFooterShareText = rootView.findViewById(id);
      if (sfFooterShareText == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      // No cast is made on the root here, so any View is accepted and kept as given.
      return new SfFooterBinding(rootView, rowSfCommentNumberText, sfFooterSaveContainer,
          sfFooterSaveIcon, sfFooterSaveText, sfFooterShareContainer, sfFooterShareIcon,
          sfFooterShareText, timestamp);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
