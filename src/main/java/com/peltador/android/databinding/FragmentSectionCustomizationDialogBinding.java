/*
 * Binds the section customization dialog layout: three description text views and the list of
 * sections, under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * looks up the four views in declaration order and builds the instance, or throws a
 * NullPointerException naming the first missing id. The lookup order decides which id is reported
 * when more than one view is absent.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

public final class FragmentSectionCustomizationDialogBinding implements ViewBinding {
  /**
   * The private root, exposed through getRoot as a LinearLayout so callers can use it without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds references to the three description views; it sets no text and no
   * visibility on any of them.
   */
  @NonNull
  public final TextView sectionCustomizationDialogDescriptionTextBase;

  @NonNull
  public final TextView sectionCustomizationDialogDescriptionTextChangedSections;

  @NonNull
  public final TextView sectionCustomizationDialogDescriptionTextDefaultSections;

  /**
   * The binding attaches no adapter to this ListView, so it shows no rows until a caller sets one.
   */
  @NonNull
  public final ListView sectionCustomizationDialogSectionList;

  private FragmentSectionCustomizationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionCustomizationDialogDescriptionTextBase,
      @NonNull TextView sectionCustomizationDialogDescriptionTextChangedSections,
      @NonNull TextView sectionCustomizationDialogDescriptionTextDefaultSections,
      @NonNull ListView sectionCustomizationDialogSectionList) {
    this.rootView = rootView;
    this.sectionCustomizationDialogDescriptionTextBase = sectionCustomizationDialogDescriptionTextBase;
    this.sectionCustomizationDialogDescriptionTextChangedSections = sectionCustomizationDialogDescriptionTextChangedSections;
    this.sectionCustomizationDialogDescriptionTextDefaultSections = sectionCustomizationDialogDescriptionTextDefaultSections;
    this.sectionCustomizationDialogSectionList = sectionCustomizationDialogSectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionCustomizationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so the root's
    // layout_ attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionCustomizationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_section_customization_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionCustomizationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id. Falling through to
    // the return means all four views were found.
    missingId: {
      id = R.id.sectionCustomization_dialog_descriptionText_base;
      TextView sectionCustomizationDialogDescriptionTextBase = rootView.findViewById(id);
      if (sectionCustomizationDialogDescriptionTextBase == null) {
        break missingId;
      }

      id = R.id.sectionCustomization_dialog_descriptionText_changedSections;
      TextView sectionCustomizationDialogDescriptionTextChangedSections = rootView.findViewById(id);
      if (sectionCustomizationDialogDescriptionTextChangedSections == null) {
        break missingId;
      }

      id = R.id.sectionCustomization_dialog_descriptionText_defaultSections;
      TextView sectionCustomizationDialogDescriptionTextDefaultSections = rootView.findViewById(id);
      if (sectionCustomizationDialogDescriptionTextDefaultSections == null) {
        break missingId;
      }

      id = R.id.sectionCustomization_dialog_sectionList;
      ListView sectionCustomizationDialogSectionList = rootView.findViewById(id);
      if (sectionCustomizationDialogSectionList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, that is, if it is not this
      // layout's root.
      return new FragmentSectionCustomizationDialogBinding((LinearLayout) rootView,
          sectionCustomizationDialogDescriptionTextBase,
          sectionCustomizationDialogDescriptionTextChangedSections,
          sectionCustomizationDialogDescriptionTextDefaultSections,
          sectionCustomizationDialogSectionList);
    }
    // Turns the failed id into its resource name. For example, a tree without the section list is
    // reported as sectionCustomization_dialog_sectionList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
