/*
 * Shows a games subscription landing screen and drives it from LiveData streams in a view model.
 * onCreate inflates the layout, creates a page-tracking scope, initializes the view model and then
 * registers observers. The model observer fills the text and list views, wires the plan buttons
 * and asks the view model to load offers. Those offers come back through the label and pill
 * observers. Plan, login, close and back clicks either call into the view model with an
 * interaction event or finish the activity, and a true finished value finishes it too.
 */
package com.peltador.android.productlanding

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.createPageScope
import com.peltador.android.productlanding.games.GamesProductLandingListItem
import com.peltador.android.productlanding.games.GamesProductLandingModel
import com.peltador.android.productlanding.games.GamesProductLandingViewModel
import unnamed.ActivityGamesProductLandingBinding
import unnamed.GamesProductLandingButtonsBinding
import unnamed.GamesProductLandingListItemBinding
import unnamed.InteractionData
import unnamed.PageType
import unnamed.ProductLandingOption
import unnamed.R
import unnamed.TrackedEvent

class GamesProductLandingActivity : ProductLandingActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this intent be started from a Context that is not an
         * Activity.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, GamesProductLandingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    /**
     * Assigned in onCreate; the click handlers read it, and any read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var et2Scope: ET2CoroutineScope
    /**
     * Read only by localizeOffer, so it must be set before the first purchaseOptions emission or
     * that lateinit read throws.
     */
    lateinit var productLandingFactory: ProductLandingFactory
    private lateinit var viewBinding: ActivityGamesProductLandingBinding

    /**
     * The viewModels delegate scopes the view model to this activity, so it is kept across
     * configuration changes.
     */
    private val viewModel by viewModels<GamesProductLandingViewModel>()

    private fun close() {
        finish()
    }

    /**
     * A null needsLocalization() counts as false because of the == true comparison. Otherwise the
     * option's current text is passed to the factory as the monthly rate.
     */
    private fun localizeOffer(productLandingOption: ProductLandingOption): ProductLandingOption {
        if (productLandingOption.needsLocalization() == true) {
            val monthlyRate = productLandingOption.text().toString()
            return productLandingFactory.localize(productLandingOption, monthlyRate)
        } else {
            return productLandingOption
        }
    }

    /**
     * Each row is inflated with no parent and not attached, so the caller adds the views itself.
     * The result keeps the input order.
     */
    private fun createListItemViews(items: List<GamesProductLandingListItem>): List<View> {
        return items.map { item ->
            val itemBinding = GamesProductLandingListItemBinding.inflate(layoutInflater, null, false)
            itemBinding.listItemText.text = item.text()
            return@map itemBinding.root
        }.toList()
    }

    /**
     * The dialog's only button just dismisses it; no retry or close follows.
     */
    private fun showPurchaseErrorDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setMessage(R.string.purchase_error_dialog_message)
        dialogBuilder.setPositiveButton(R.string.purchase_error_dialog_button_text, this::dismissDialog)
        dialogBuilder.show()
    }

    private fun dismissDialog(dialogInterface: DialogInterface, id: Int) {
        dialogInterface.dismiss()
    }

    private fun wireUpViewListeners() {
        val buttonBinding = viewBinding.gamesProductLandingBottomBar.getBindingButtons()

        // Each new model reruns bindModel in full, including a new offer load and new button
        // listeners.
        viewModel.productLandingModel().observe(this) { productLandingModel ->
            bindModel(buttonBinding, productLandingModel)
        }
        viewModel.purchaseOptions().observe(this) { labels ->
            bindButtonLabels(buttonBinding, labels)
        }
        viewModel.pillText().observe(this) { offerPillText ->
            bindPillButton(buttonBinding, offerPillText)
        }
        viewModel.showLogin().observe(this) { showLoginButton ->
            viewBinding.productLandingLogin.visibility = if (showLoginButton) View.VISIBLE else View.GONE
        }
        // Every emission makes the bar visible again and replays animateIn before applying the new
        // state.
        viewModel.bottomBarState().observe(this) { productLandingUiState ->
            viewBinding.gamesProductLandingBottomBar.visibility = View.VISIBLE
            viewBinding.gamesProductLandingBottomBar.animateIn()
            viewBinding.gamesProductLandingBottomBar.showState(productLandingUiState)
        }
        viewModel.finished().observe(this) { productLandingFinished ->
            if (productLandingFinished) {
                close()
            }
        }

        viewBinding.productLandingLogin.setOnClickListener { view -> onLoginClicked(view) }
        viewBinding.closeButton.setOnClickListener { view -> onCloseClicked(view) }
        viewBinding.backButton.setOnClickListener { view -> onBackClicked(view) }

        viewModel.purchaseError().observe(this) { purchaseError ->
            if (purchaseError) {
                showPurchaseErrorDialog()
            }
        }
    }

    private fun bindModel(
        buttonBinding: GamesProductLandingButtonsBinding,
        productLandingModel: GamesProductLandingModel
    ) {
        // Without clearing, a second model emission would append its rows after the old ones.
        viewBinding.gamesPlpListItems.removeAllViews()
        val listItemViews = createListItemViews(productLandingModel.listItems())
        listItemViews.forEach { view ->
            viewBinding.gamesPlpListItems.addView(view)
        }
        viewBinding.gamesPlpTitle.text = productLandingModel.title()
        // The description is hidden only when both texts are null or empty. When shown, a non-null
        // override wins over the plain description.
        if (productLandingModel.description().isNullOrEmpty() &&
            productLandingModel.descriptionOverride().isNullOrEmpty()
        ) {
            viewBinding.gamesPlpDescription.visibility = View.GONE
        } else {
            viewBinding.gamesPlpDescription.text =
                productLandingModel.descriptionOverride() ?: productLandingModel.description()
            viewBinding.gamesPlpDescription.visibility = View.VISIBLE
        }
        // The legal text is parsed as HTML, and LinkMovementMethod makes its links respond to
        // taps.
        viewBinding.gamesPlpLegal.text = Html.fromHtml(productLandingModel.legalText())
        viewBinding.gamesPlpLegal.isLinksClickable = true
        viewBinding.gamesPlpLegal.movementMethod = LinkMovementMethod.getInstance()
        // The loaded offers arrive later through the purchaseOptions and pillText observers, not
        // as a return value.
        viewModel.loadOffers(
            productLandingModel.monthlySku(),
            productLandingModel.annualSku(),
            productLandingModel.offerCode()
        )

        // The lambda captures this model, so a tap buys the SKU of the most recently bound model.
        buttonBinding.monthlyButton.setOnClickListener { view ->
            selectMonthlyPlan(productLandingModel, view)
        }

        buttonBinding.annualButton.setOnClickListener { view ->
            selectAnnualPlan(productLandingModel, view)
        }

        // In the else branch the non-null assertion holds, because isNullOrEmpty has just returned
        // false.
        if (productLandingModel.asteriskTerms().isNullOrEmpty()) {
            viewBinding.gamesPlpAsteriskTerms.visibility = View.GONE
        } else {
            viewBinding.gamesPlpAsteriskTerms.visibility = View.VISIBLE
            viewBinding.gamesPlpAsteriskTerms.text =
                Html.fromHtml(productLandingModel.asteriskTerms()!!)
        }
    }

    private fun bindButtonLabels(
        buttonBinding: GamesProductLandingButtonsBinding,
        labels: PurchaseOptions.Available
    ) {
        // Each label goes through localizeOffer, so one that needs it gets the factory's localized
        // text instead of the raw option text.
        buttonBinding.monthlyButton.text = localizeOffer(labels.monthly()).text()
        buttonBinding.annualButton.text = localizeOffer(labels.annual()).text()
    }

    private fun bindPillButton(buttonBinding: GamesProductLandingButtonsBinding, offerPillText: String) {
        // An empty string is the signal to hide the pill. Any other text shows it.
        if (offerPillText.isNotEmpty()) {
            buttonBinding.gamesProductLandingPillButton.visibility = View.VISIBLE
            buttonBinding.gamesProductLandingPillButton.text = offerPillText
        } else {
            buttonBinding.gamesProductLandingPillButton.visibility = View.GONE
        }
    }

    private fun selectMonthlyPlan(
        productLandingModel: GamesProductLandingModel,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // The interaction event is sent right after the purchase call, without waiting for the
        // purchase to succeed.
        viewModel.purchase(productLandingModel.monthlySku(), this)
        et2Scope.sendEvent(TrackedEvent.Interaction(), InteractionData("games plp", "monthly"))
    }

    private fun selectAnnualPlan(
        productLandingModel: GamesProductLandingModel,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        viewModel.purchase(productLandingModel.annualSku(), this)
        et2Scope.sendEvent(TrackedEvent.Interaction(), InteractionData("games plp", "annual"))
    }

    private fun onLoginClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // As with purchases, the login event is sent whatever the login outcome turns out to be.
        viewModel.login(this)
        et2Scope.sendEvent(TrackedEvent.Interaction(), InteractionData("games plp", "login"))
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        close()
    }

    /**
     * Back does the same as close: it finishes the activity with no event.
     */
    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityGamesProductLandingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The block sends the games landing page event for this screen.
        et2Scope = createPageScope(this) {
            sendPageEvent(PageType.Games.ProductLanding)
        }

        // Initialize runs before the observers are registered.
        viewModel.initialize()
        wireUpViewListeners()
    }
}
