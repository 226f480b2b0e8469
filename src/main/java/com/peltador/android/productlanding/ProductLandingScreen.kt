/*
 * The presenter's calls into the landing page: toggling login and progress, closing, and showing
 * the bundle, screen info and offers.
 */
package com.peltador.android.productlanding

import unnamed.ProductLandingScreenInfo

/** The product landing page as [ProductLandingPresenter] drives it. */
interface ProductLandingScreen {
    fun setLoginVisible(visible: Boolean)

    fun close()

    fun showBundle(bundle: ProductLandingPackage)

    fun showScreenInfo(screenInfo: ProductLandingScreenInfo)

    fun showProgress(isInProgress: Boolean)

    fun renderModel(model: ProductLandingOffers)
}
