/*
 * Screen operations a product landing view must offer: closing, a loading toggle, and showing an
 * error, a paywall for a state, or a product package.
 */
package com.peltador.android.productlanding;

import unnamed.ProductLandingScreenInfo;

public interface ProductLandingView {
    void close();

    void setLoading(final boolean loading);

    void showError(final ProductLandingScreenInfo screenInfo);

    void showPaywall(final boolean value, final ProductLandingState state);

    void showProductPackage(final boolean value, final ProductLandingPackage productPackage);
}
