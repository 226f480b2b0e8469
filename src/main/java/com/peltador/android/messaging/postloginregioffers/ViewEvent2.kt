package com.peltador.android.messaging.postloginregioffers

import com.peltador.android.productlanding.ProductLandingModel
import com.peltador.android.productlanding.ProductLandingState

/** What [PaywallDesignPresenter] tells the post-login and post-registration offer screens to show. */
sealed class ViewEvent2 {
    /** Set up the top bar; [email] is the signed-in reader's address, when the screen shows it. */
    data class InitUi(val email: String?) : ViewEvent2()

    /** The offer's content (its legal copy) has loaded. */
    data class ShowPackageInfo(val model: ProductLandingModel) : ViewEvent2()

    /** The store's prices of the offer's plans. */
    data class ShowSkuInfo(val bottomBarModel: ProductLandingState.Buttons) : ViewEvent2()

    /** The offer or its prices could not be loaded. */
    object ShowError : ViewEvent2()

    /** The purchase went through: the screen closes. */
    object Completed : ViewEvent2()
}
