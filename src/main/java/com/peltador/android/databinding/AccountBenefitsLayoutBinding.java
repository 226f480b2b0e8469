/*
 * Binds the account_benefits_layout layout to typed fields: its root LinearLayout, the toolbar,
 * the notifications container and the save-and-continue button. inflate inflates the layout, adds
 * it to the parent only when asked, and passes the root to bind. bind looks up each view by id and
 * builds the binding only when all three are found; otherwise it throws, naming the first missing
 * view.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.peltador.android.R;

public final class AccountBenefitsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar accountBenefitsToolbarId;

  @NonNull
  public final FrameLayout notificationsContainer;

  @NonNull
  public final Button saveAndContinue;

  /**
   * This constructor is private, so instances come only from bind, after every view has been
   * found.
   */
  private AccountBenefitsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar accountBenefitsToolbarId, @NonNull FrameLayout notificationsContainer, @NonNull Button saveAndContinue) {
    this.rootView = rootView;
    this.accountBenefitsToolbarId = accountBenefitsToolbarId;
    this.notificationsContainer = notificationsContainer;
    this.saveAndContinue = saveAndContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand below, so the method returns the
    // inflated root rather than the parent. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.account_benefits_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBenefitsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. Reaching the end of the block means all three views exist.
    missingId: {
      id = R.id.account_benefits_toolbar_id;
      Toolbar accountBenefitsToolbarId = rootView.findViewById(id);
      if (accountBenefitsToolbarId == null) {
        break missingId;
      }

      id = R.id.notifications_container;
      FrameLayout notificationsContainer = rootView.findViewById(id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.save_and_continue;
      Button saveAndContinue = rootView.findViewById(id);
      if (saveAndContinue == null) {
        break missingId;
      }

      // The cast assumes the given root is the layout's LinearLayout; any other view type throws
      // ClassCastException.
      return new AccountBenefitsLayoutBinding((LinearLayout) rootView, accountBenefitsToolbarId, notificationsContainer, saveAndContinue);
    }
    // The message names the missing view by its full resource name, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
