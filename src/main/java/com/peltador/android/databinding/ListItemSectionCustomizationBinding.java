/*
 * Binds the list_item_section_customization layout: a LinearLayout root with a favorite CheckBox
 * and a section title TextView. Either inflate overload builds the layout without attaching it,
 * adds it to the parent only when asked, and passes it to bind. bind checks the check box and then
 * the title, and throws naming the first id that is absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemSectionCustomizationBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Set from the listItem_sectionCustomization_isFavorite id; non-null in any constructed binding.
   */
  public final CheckBox listItemSectionCustomizationIsFavorite;

  public final TextView listItemSectionCustomizationSectionTitle;

  private ListItemSectionCustomizationBinding(LinearLayout rootView,
      CheckBox listItemSectionCustomizationIsFavorite,
      TextView listItemSectionCustomizationSectionTitle) {
    this.rootView = rootView;
    this.listItemSectionCustomizationIsFavorite = listItemSectionCustomizationIsFavorite;
    this.listItemSectionCustomizationSectionTitle = listItemSectionCustomizationSectionTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemSectionCustomizationBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before it searches, so on a break id names exactly the view that
    // failed. For example, a missing title leaves id at
    // listItem_sectionCustomization_sectionTitle.
    missingId: {
      id = R.id.listItem_sectionCustomization_isFavorite;
      CheckBox listItemSectionCustomizationIsFavorite = rootView.findViewById(id);
      if (listItemSectionCustomizationIsFavorite == null) {
        break missingId;
      }

      id = R.id.listItem_sectionCustomization_sectionTitle;
      TextView listItemSectionCustomizationSectionTitle = rootView.findViewById(id);
      if (listItemSectionCustomizationSectionTitle == null) {
        break missingId;
      }

      return new ListItemSectionCustomizationBinding((LinearLayout) rootView, listItemSectionCustomizationIsFavorite, listItemSectionCustomizationSectionTitle);
    }
    // getResourceName turns the integer id into its resource name for the exception message, so
    // the report reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemSectionCustomizationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSectionCustomizationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout parameters from it without
    // adding the view; addView below does the attaching only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_section_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
