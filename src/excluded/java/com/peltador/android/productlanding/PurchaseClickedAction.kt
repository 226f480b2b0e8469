/*
 * On a purchase click, passes false to showProgress on the presenter's view, then launches login
 * on the attached activity.
 */
package com.peltador.android.productlanding

import unnamed.LoginManager
import unnamed.xj

private class PurchaseClickedAction(
    private val presenter: NewProductLandingPresenter,
    private val attachedActivity: xj
) {
    fun run() {
        // The safe call skips this step when the presenter has no view.
        presenter.view()?.showProgress(false)
        LoginManager.launch(attachedActivity)
    }
}
