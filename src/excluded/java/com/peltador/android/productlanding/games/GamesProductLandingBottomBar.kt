/*
 * Bottom bar view that shows at most one of three states (the price buttons, an error message or
 * an offline message) and can slide itself up into view. All four bindings wrap the same inflated
 * root. showState resets everything through hideAllStates before revealing the chosen state, so
 * callers need only showState and animateIn.
 */
package com.peltador.android.productlanding.games

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import unnamed.GamesProductLandingBottomBarBinding
import unnamed.GamesProductLandingButtonsBinding
import unnamed.GamesProductLandingErrorsBinding
import unnamed.GamesProductLandingOfflineBinding
import unnamed.animateTextWithDelay

class GamesProductLandingBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bindingBar: GamesProductLandingBottomBarBinding
    val bindingButtons: GamesProductLandingButtonsBinding
    private val bindingErrors: GamesProductLandingErrorsBinding
    private val bindingOffline: GamesProductLandingOfflineBinding

    /**
     * Holds only the annual and monthly price buttons; the pill button is animated in the success
     * state, but its visibility is never changed here.
     */
    private val buttonGroup by lazy {
        arrayListOf<View>(
            bindingButtons.gamesProductLandingAnnualPriceButton,
            bindingButtons.gamesProductLandingMonthlyPriceButton
        )
    }

    /**
     * Cubic Bézier ease curve used for the slide-in.
     */
    private val transitionInterpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1.0f)

    init {
        bindingBar = GamesProductLandingBottomBarBinding.inflate(LayoutInflater.from(context), this)
        bindingButtons = GamesProductLandingButtonsBinding.bind(bindingBar.root)
        bindingErrors = GamesProductLandingErrorsBinding.bind(bindingBar.root)
        bindingOffline = GamesProductLandingOfflineBinding.bind(bindingBar.root)
    }

    private fun showSuccessState() {
        // Alpha is zeroed before the buttons become visible so they do not appear at full opacity
        // before their animations. The delays are staggered in the order monthly, annual, pill.
        buttonGroup.forEach { it.alpha = 0f }
        buttonGroup.forEach { it.visibility = View.VISIBLE }
        with(bindingButtons) {
            gamesProductLandingMonthlyPriceButton animateTextWithDelay 200
            gamesProductLandingAnnualPriceButton animateTextWithDelay 300
            gamesProductLandingPillButton animateTextWithDelay 400
        }
    }

    private fun showErrorState() {
        buttonGroup.forEach { it.visibility = View.GONE }
        bindingOffline.gamesPlpOfflineMessageContainer.visibility = View.GONE
        bindingErrors.gamesPlpErrorMessageContainer.visibility = View.VISIBLE
    }

    private fun showOfflineState() {
        buttonGroup.forEach { it.visibility = View.GONE }
        bindingOffline.gamesPlpOfflineMessageContainer.visibility = View.VISIBLE
        bindingErrors.gamesPlpErrorMessageContainer.visibility = View.GONE
    }

    fun animateIn() {
        hideAllStates()
        visibility = View.VISIBLE
        // Offsets the bar by its own measured height so it starts just below its laid-out position
        // and slides up to 0. If the bar has not been measured yet, the offset is 0 and no slide
        // is seen.
        translationY = measuredHeight.toFloat()
        this
            .animate()
            .translationY(0F)
            .setInterpolator(transitionInterpolator)
    }

    fun hideAllStates() {
        // Price buttons become INVISIBLE here, which keeps their layout space, whereas the error
        // and offline states make them GONE.
        buttonGroup.forEach { it.visibility = View.INVISIBLE }
        bindingOffline.gamesPlpOfflineMessageContainer.visibility = View.GONE
        bindingErrors.gamesPlpErrorMessageContainer.visibility = View.GONE
    }

    fun showState(bottomBarState: GamesBottomBarState) {
        hideAllStates()

        when (bottomBarState) {
            GamesBottomBarState.SUCCESS -> showSuccessState()
            GamesBottomBarState.ERROR -> showErrorState()
            GamesBottomBarState.OFFLINE -> showOfflineState()
        }
    }
}
