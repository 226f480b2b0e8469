/*
 * Shows the subscription prompt as a dialog fragment and reports what the user does through
 * SubscriptionEventSender. onViewCreated wires the buttons, starts loading the price header and,
 * on a fresh start only, records the display. The register and subscribe buttons each start a
 * lifecycleScope coroutine that waits for the first value from an ECommClient stream. It tracks
 * the result and then dismisses, while login dismisses at once. Every path out of the prompt,
 * whether success, failure or close, ends in dismiss().
 */
package com.peltador.android.messaging.subscriptionmessage

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.navigation.ProductLandingHelper
import com.peltador.android.productlanding.ProductLandingDataSource
import com.peltador.android.productlanding.ProductLandingPricing
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.subauth.util.RegiInterface
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import unnamed.StringResourceIds
import unnamed.SubMessageDialogFragmentBinding
import unnamed.isTablet

class SubscriptionMessagingFragment : HiltAppCompatFragment() {

    // Lateinit variable to hold the binding object
    private lateinit var binding: SubMessageDialogFragmentBinding

    @Inject
    lateinit var ecommClient: ECommClient

    @Inject
    lateinit var eventSender: SubscriptionEventSender

    @Inject
    lateinit var productLandingDataSource: ProductLandingDataSource

    @Inject
    lateinit var productLandingHelper: ProductLandingHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SubMessageDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Tablets get the default dialog and other devices a BottomSheetDialog with the fragment's
     * theme. Both get a transparent window so the layout's own background shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (requireActivity().isTablet()) {
            super.onCreateDialog(savedInstanceState)
        } else {
            BottomSheetDialog(requireContext(), theme)
        }.also {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true

        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        setUpButtons()
        showBasicPrice()
        // A saved state means the fragment is being recreated, for example after rotation, so the
        // display is counted only once.
        if (savedInstanceState == null) {
            eventSender.trackDisplay()
        }
    }

    private fun setUpButtons() = with(binding) {
        buttonLogin.setOnClickListener {
            ecommClient.login(RegiInterface.REGI_GATEWAY, "")
            eventSender.trackClick("Log In")
            dismiss()
        }

        closeButton.setOnClickListener {
            dismiss()
        }

        // Show the register card and the login button only when isSubscribed() is false.
        cardViewRegister.visibility = if (!ecommClient.isSubscribed()) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the login button's space in the layout, while the
        // register card collapses entirely.
        buttonLogin.visibility = if (!ecommClient.isSubscribed()) View.VISIBLE else View.INVISIBLE

        // Tracking happens before the registration flow opens, so a click is counted even if
        // registration is abandoned.
        registerButton.setOnClickListener {
            eventSender.trackClick("Create a free account")
            listenForSuccessfulRegistrationEvent()
        }

        subscribeButton.setOnClickListener {
            eventSender.trackClick("See subscription options")
            // The landing flow is launched before listening starts, and the listener waits for the
            // first purchase emitted after that.
            productLandingHelper.launchRegi(CampaignCodeSource.GATEWAY, RegiInterface.REGI_GATEWAY, "")
            listenForSuccessfulPurchaseEvent()
        }

    }

    private fun listenForSuccessfulPurchaseEvent() {
        // awaitFirst suspends until purchaseStream emits. A stream error, or cancellation when the
        // lifecycle scope ends, is caught below and also dismisses, but without tracking.
        lifecycleScope.launch {
            try {
                val purchaseResponse = ecommClient.purchaseStream.awaitFirst()
                eventSender.trackPurchase(purchaseResponse)
                dismiss()
            } catch (e: Exception) {
                dismiss()
            }
        }
    }

    private fun listenForSuccessfulRegistrationEvent() {
        lifecycleScope.launch {
            try {
                // The registration screen is opened inside the coroutine so that the await below
                // is set up right after it.
                ecommClient.showRegi(RegiInterface.REGI_GATEWAY)
                val nytUserRegistered = ecommClient.loginStateStream.awaitFirst()
                // Only a true first login-state value counts as a registration, but false still
                // dismisses.
                if (nytUserRegistered) {
                    val email = ecommClient.getEmail()?.toLowerCase()
                    eventSender.trackRegistration(email)
                }
                dismiss()
            } catch (e: Exception) {
                dismiss()
            }
        }
    }

    /**
     * Asks for details of the basic package's monthly SKU alone and labels the header with its
     * introductory price.
     */
    private fun showBasicPrice() {
        lifecycleScope.launch {
            try {
                val skuId =
                    productLandingDataSource.getProductLandingModel().basicPackage.monthSkuId
                // The first() call below throws when the returned list is empty, which leads to
                // the fallback label like any other failure.
                val skuDetail = ecommClient.getSkuDetails(listOf(skuId), 1).awaitFirst()
                val introPricing = ProductLandingPricing.getIntroductoryPriceLabel(
                    skuDetail.first()
                )
                binding.subMessageheader.text = getString(StringResourceIds.sub_message_price, introPricing)
            } catch (e: Exception) {
                // Any failure in loading the model, fetching the SKU or building the label shows
                // this fixed label instead.
                binding.subMessageheader.text = getString(StringResourceIds.sub_message_price, "$7.99/month")
            }
        }
    }

    companion object

}
