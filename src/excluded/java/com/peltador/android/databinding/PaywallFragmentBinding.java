/*
 * Holds typed references to the views of the paywall_fragment layout so callers don't repeat
 * lookups. Either inflate overload builds the layout without attaching it, adds it to the parent
 * only when asked, and hands the root to bind. bind finds each required child by id in a fixed
 * order, wraps three of them in their own binding objects, and throws as soon as one is missing.
 * The resulting object is immutable, since every field is set once in the private constructor.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.peltador.android.R;

import unnamed.BottomsheetContainerBinding;
import unnamed.PaywallTestVariant2ContainerBinding;
import unnamed.PaywallTestVariant3ContainerBinding;
import androidx.viewbinding.ViewBinding;

public final class PaywallFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final BottomsheetContainerBinding bottomsheetContainer;

  public final FrameLayout gatewayContainer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same CoordinatorLayout.
   */
  public final CoordinatorLayout meterContainerTest;

  public final FrameLayout offlineContainer;

  public final View paywallBackground;

  public final PaywallTestVariant2ContainerBinding paywallTestVariant2Container;

  public final PaywallTestVariant3ContainerBinding paywallTestVariant3Container;

  public final FrameLayout truncatorContainer;

  private PaywallFragmentBinding(CoordinatorLayout rootView,
      BottomsheetContainerBinding bottomsheetContainer, FrameLayout gatewayContainer,
      CoordinatorLayout meterContainerTest, FrameLayout offlineContainer, View paywallBackground,
      PaywallTestVariant2ContainerBinding paywallTestVariant2Container,
      PaywallTestVariant3ContainerBinding paywallTestVariant3Container,
      FrameLayout truncatorContainer) {
    this.rootView = rootView;
    this.bottomsheetContainer = bottomsheetContainer;
    this.gatewayContainer = gatewayContainer;
    this.meterContainerTest = meterContainerTest;
    this.offlineContainer = offlineContainer;
    this.paywallBackground = paywallBackground;
    this.paywallTestVariant2Container = paywallTestVariant2Container;
    this.paywallTestVariant3Container = paywallTestVariant3Container;
    this.truncatorContainer = truncatorContainer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static PaywallFragmentBinding bind(View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that lookup's id, so the
    // code after the block names exactly the first missing view. A full pass returns from inside
    // the block instead.
    missingId: {
      id = R.id.bottomsheetContainer;
      View bottomsheetContainer = rootView.findViewById(id);
      if (bottomsheetContainer == null) {
        break missingId;
      }
      // The found view goes to the nested binding's bind, and the typed child binding it returns
      // is what the field stores.
      BottomsheetContainerBinding bottomsheetContainerBinding = BottomsheetContainerBinding.bind(bottomsheetContainer);

      id = R.id.gatewayContainer;
      FrameLayout gatewayContainer = rootView.findViewById(id);
      if (gatewayContainer == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, not a missing-id error.
      CoordinatorLayout meterContainerTest = (CoordinatorLayout) rootView;

      id = R.id.offlineContainer;
      FrameLayout offlineContainer = rootView.findViewById(id);
      if (offlineContainer == null) {
        break missingId;
      }

      id = R.id.paywallBackground;
      View paywallBackground = rootView.findViewById(id);
      if (paywallBackground == null) {
        break missingId;
      }

      id = R.id.paywallTestVariant2Container;
      View paywallTestVariant2Container = rootView.findViewById(id);
      if (paywallTestVariant2Container == null) {
        break missingId;
      }
      PaywallTestVariant2ContainerBinding paywallTestVariant2ContainerBinding = PaywallTestVariant2ContainerBinding.bind(paywallTestVariant2Container);

      id = R.id.paywallTestVariant3Container;
      View paywallTestVariant3Container = rootView.findViewById(id);
      if (paywallTestVariant3Container == null) {
        break missingId;
      }
      PaywallTestVariant3ContainerBinding paywallTestVariant3ContainerBinding = PaywallTestVariant3ContainerBinding.bind(paywallTestVariant3Container);

      id = R.id.truncatorContainer;
      FrameLayout truncatorContainer = rootView.findViewById(id);
      if (truncatorContainer == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as meterContainerTest.
      return new PaywallFragmentBinding(meterContainerTest, bottomsheetContainerBinding, gatewayContainer, meterContainerTest, offlineContainer, paywallBackground, paywallTestVariant2ContainerBinding, paywallTestVariant3ContainerBinding, truncatorContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing offlineContainer, for example, is reported by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PaywallFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static PaywallFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false here, so the inflater uses parent only for layout
    // parameters. Attachment, if requested, happens next through addView, and attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.paywall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
