/*
 * Drives a bottom-sheet paywall on an existing card container and acts as the view for a product
 * landing presenter. The caller calls initialize first to bind the layout, resolve colors and set
 * up the sheet behavior, then attachView to connect the presenter, load products and expand the
 * sheet. The presenter calls back into showScreenInfo, which inflates the bullet rows, and then
 * into showBundle, updateModel and showProgress to fill them. A single shared ValueAnimator
 * collects one update listener per changed bullet and runs them together. detachView or release
 * tears down the presenter link, Rx subscriptions and coroutine scope.
 */
package com.peltador.android.messaging.paywall

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peltador.android.abra.AbraManager
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.logging.NYTLogger
import com.peltador.android.productlanding.NewProductLandingPresenter
import com.peltador.android.productlanding.ProductLandingModel
import com.peltador.android.productlanding.ProductLandingPackage
import com.peltador.android.productlanding.ProductLandingView
import com.peltador.android.productlanding.ProductLandingViewFactory
import com.peltador.android.productlanding.R
import com.peltador.android.subauth.util.RegiInterface

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.BundleDescriptionItemBinding
import unnamed.ElementEvent
import androidx.appcompat.app.AppCompatActivity
import unnamed.MeterGatewayListener
import unnamed.PageEventParams
import unnamed.PaywallBinding
import unnamed.ProductLandingScreenInfo

class PaywallBottomSheet : ProductLandingView {

    /**
     * Set in initialize and used for inflation, login and presenter attachment, so initialize must
     * run before attachView, showScreenInfo or a login click.
     */
    lateinit var attachedActivity: AppCompatActivity

    lateinit var abraManager: AbraManager

    lateinit var et2Scope: ET2Scope

    lateinit var ecomm: ECommClient

    /**
     * Root of the paywall layout and the view the sheet behavior is read from; every sheet method
     * skips its work while this is null.
     */
    private var cardContainer: View? = null
    /**
     * The four colors stay 0 until initialize resolves them from resources.
     */
    private var listItemTextColor: Int = 0
    private var upsellTextColor: Int = 0
    private var upsellIconColor: Int = 0
    private var basicColor: Int = 0
    /**
     * Creates a Default-dispatcher scope on first use and keeps it in scope; after detachView
     * cancels and clears it, the next access makes a fresh one.
     */
    private val coroutineScope
        get() = scope ?: CoroutineScope(Dispatchers.Default).also {
            scope = it
        }
    private var scope: CoroutineScope? = null
    lateinit var presenter: NewProductLandingPresenter
    lateinit var viewFactory: ProductLandingViewFactory

    private lateinit var binding: PaywallBinding

    fun initialize(
        meterGatewayListener: MeterGatewayListener,
        meterGatewayCardContainer: View?,
        activity: AppCompatActivity
    ) {
        this.meterGatewayListener = meterGatewayListener
        this.cardContainer = meterGatewayCardContainer
        this.attachedActivity = activity
        meterGatewayCardContainer?.let {
            // binding is only assigned for a non-null container, and the lines below read it, so a
            // container is required here.
            binding = PaywallBinding.bind(it)
        }

        upsellTextColor = ContextCompat.getColor(activity, R.color.plp_upsell_items_text_color)
        upsellIconColor = ContextCompat.getColor(activity, R.color.plp_upsell_items_icon_color)
        listItemTextColor = ContextCompat.getColor(activity, R.color.plp_list_items_text_color)
        basicColor = ContextCompat.getColor(activity, R.color.product_landing_basic)

        // The legal text's bottom padding becomes the bar height plus this margin, e.g. a 120 px
        // bar and a 16 px margin give 136 px.
        val contentBottomMargin = activity.resources.getDimensionPixelSize(R.dimen.product_landing_content_bottom_margin)
        binding.v1ProductLandingBottomBar.let { bottomBar ->
            if (ViewCompat.isLaidOut(bottomBar) && !bottomBar.isLayoutRequested) {
                binding.itemPlpLegalText.setPadding(
                    binding.itemPlpLegalText.paddingLeft,
                    binding.itemPlpLegalText.paddingTop,
                    binding.itemPlpLegalText.paddingRight,
                    bottomBar.height + contentBottomMargin
                )
            } else {
                bottomBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes it run for a single layout pass only.
                        v?.removeOnLayoutChangeListener(this)
                        binding.itemPlpLegalText.setPadding(
                            binding.itemPlpLegalText.paddingLeft,
                            binding.itemPlpLegalText.paddingTop,
                            binding.itemPlpLegalText.paddingRight,
                            contentBottomMargin + (v?.height ?: 0)
                        )
                    }
                })
            }
        }

        // Must follow the binding and padding setup, since it registers the callback that re-lays
        // out the container.
        setupBehavior()
    }

    fun detachView() {
        presenter.detachView()
        // clear disposes every current subscription but leaves the composite usable for a later
        // showScreenInfo.
        disposables.clear()
        // Nulling after cancel lets coroutineScope build a new scope if the view is used again.
        scope?.cancel()
        scope = null
    }

    override fun showBundle(bundle: ProductLandingPackage) {
        val mainBundleCount = bundle.mainBullets.count()
        // With 3 main and 2 upsell bullets the total is 5: rows 0 to 2 show main bullets, rows 3
        // and 4 show upsell bullets, and any further rows are hidden.
        val totalButtonCount = mainBundleCount + (bundle.upsellBullets?.count() ?: 0)

        //Don't perform view updates with animations, if we're not "laid-out"
        val singleView = binding.bundleDescriptionContainer
        // Animations run only when at least one row exists and the first row has been laid out;
        // otherwise styles are applied directly.
        val shouldHandleAnimations = singleView?.childCount?.let {
            singleView.childCount > 0 && singleView.getChildAt(0)?.isLaidOut == true
        } ?: false

        // Drops listeners left by the previous call, so each bullet gets only the listeners added
        // during this pass.
        animator.removeAllUpdateListeners()
        singleView?.let {
            for (childIndex in 0 until it.childCount) {
                val optionView = it.getChildAt(childIndex)
                // Every child carries its own binding as its tag, set when showScreenInfo inflates
                // it.
                val optionViewBinding = optionView.tag as BundleDescriptionItemBinding
                val isMainBundle = childIndex < mainBundleCount
                optionView.isVisible =
                        isMainBundle || childIndex in (mainBundleCount until totalButtonCount)
                if (optionView.isVisible) {
                    val entity = if (isMainBundle) {
                        bundle.mainBullets[childIndex]
                    } else {
                        // Reached only for rows past the main bullets and below the total, so the
                        // upsell list is non-null here; row 3 with 3 main bullets reads upsell
                        // item 0.
                        bundle.upsellBullets!!.get(
                            childIndex -
                                    mainBundleCount
                        )
                    }
                    if (shouldHandleAnimations) {
                        animateBulletStyle(optionViewBinding, isMainBundle)
                    } else {
                        applyBulletStyle(optionViewBinding, isMainBundle)
                    }

                    optionViewBinding.descriptionText.text = viewFactory.toSpannable(
                        entity.title +
                                "\t" +
                                entity.subtitle
                    )
                    // Runs on both paths; without animation the listener it adds is applied once
                    // by the fraction jump at the end.
                    animateTextColor(optionViewBinding, isMainBundle)
                }
            }
        }

        if (shouldHandleAnimations) {
            animator.start()
        } else {
            // Jumping to the end notifies every update listener once at fraction 1, so all colors
            // land on their targets without animating.
            animator.setCurrentFraction(1f)
        }
    }

    private val argbEvaluator = ArgbEvaluator()

    /**
     * Shared by all bullets: each showBundle adds per-row listeners, then one start or fraction
     * jump drives them all over 150 ms.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 150L
        interpolator = LinearInterpolator()
    }
    private val disposables = CompositeDisposable()

    private lateinit var meterGatewayListener: MeterGatewayListener

    private fun animateTextColor(bulletBinding: BundleDescriptionItemBinding, isMainBullet: Boolean) {
        // The start color is captured now, so the fade begins from whatever color the text shows
        // before this update.
        val currentTextColor = bulletBinding.descriptionText.currentTextColor
        val targetTextColor = if (isMainBullet) listItemTextColor else upsellTextColor
        // Rows already at the target color get no listener and are left alone.
        if (currentTextColor != targetTextColor) {
            animator.addUpdateListener { updateTextColor(currentTextColor, targetTextColor, bulletBinding, it) }
        }
    }

    private fun updateTextColor(
        currentTextColor: Int,
        targetTextColor: Int,
        bulletBinding: BundleDescriptionItemBinding,
        animation: ValueAnimator
    ) {
        // The fraction runs from 0 to 1, so the color blends linearly from the captured start to
        // the target.
        val evaluation = argbEvaluator.evaluate(animation.animatedFraction, currentTextColor, targetTextColor) as Int
        bulletBinding.descriptionText.setTextColor(evaluation)
    }

    private fun animateBulletStyle(
        bulletBinding: BundleDescriptionItemBinding,
        main: Boolean
    ) {
        /* Only switch drawables if needed to avoid pointless resets */
        if (bulletBinding.bulletIcon.tag as? Boolean != main) {
            bulletBinding.bulletIcon.tag = main
            val animResource = if (main) {
                R.drawable.ic_upsell_to_main
            } else {
                R.drawable.ic_main_to_upsell
            }
            bulletBinding.bulletIcon.setBackgroundResource(animResource)
            (bulletBinding.bulletIcon.background as AnimatedVectorDrawable).start()
        }

        // The last applied tint is kept under a separate tag key; before any tint is stored the
        // upsell icon color is assumed as the start.
        val currentColor = bulletBinding.bulletIcon.getTag(
            R.id.currentColor
        ) as? Int ?: upsellIconColor
        val targetColor = if (main) basicColor else upsellIconColor
        // Stores the target now so the next call starts from it even if this animation is cut
        // short.
        bulletBinding.bulletIcon.setTag(R.id.currentColor, targetColor)
        // Added even when start and target match, which just re-applies the same tint each frame.
        animator.addUpdateListener { updateBulletTint(bulletBinding, currentColor, targetColor, it) }
    }

    private fun updateBulletTint(
        bulletBinding: BundleDescriptionItemBinding,
        currentColor: Int,
        targetColor: Int,
        animation: ValueAnimator
    ) {
        // Reads the background at each frame, so it tints whichever drawable animateBulletStyle
        // just installed.
        val tintable = bulletBinding.bulletIcon.background
        val evaluation = argbEvaluator.evaluate(animation.animatedFraction, currentColor, targetColor) as Int
        tintable.setTint(evaluation)
    }

    private fun applyBulletStyle(
        bulletBinding: BundleDescriptionItemBinding,
        isMainBullet: Boolean
    ) {
        // Writes the same two tags animateBulletStyle reads, so a later animated update starts
        // from this state.
        bulletBinding.bulletIcon.tag = isMainBullet
        bulletBinding.bulletIcon
            .setBackgroundResource(if (isMainBullet) R.drawable.ic_main else R.drawable.ic_upsell)
        val targetColor = if (isMainBullet) basicColor else upsellIconColor
        bulletBinding.bulletIcon.background.setTint(targetColor)
        bulletBinding.bulletIcon.setTag(R.id.currentColor, targetColor)
    }

    override fun updateModel(model: ProductLandingModel) {
        // Bundle models are resolved through the view factory before binding; Error and Empty pass
        // through unchanged.
        binding.v1ProductLandingBottomBar.bindModel(
            when (model) {
                is ProductLandingModel.Bundle -> viewFactory.resolveBundle(model)
                is ProductLandingModel.Error -> model
                ProductLandingModel.Empty -> model
            }, et2Scope)
    }

    private fun trackHeaders(jc: ProductLandingScreenInfo) {
        // Sends the header and subheader to the presenter as analytics attributes under these two
        // keys.
        val headers = listOf(
            Pair("aa header", jc.header),
            Pair("aa subheader", jc.subheader
            ))
        headers.forEach { presenter.setAnalyticsAttribute(it.first, it.second) }
    }

    private fun onPurchaseSelected(skuId: String) {
        // Every purchase from the bottom bar passes a null second argument and the string "none".
        presenter.purchase(skuId, null, "none")
    }

    private fun trackPageView() {
        // Called from attachView only when the sheet was not already presented, so redisplaying it
        // does not record a second impression.
        et2Scope.pageView(
            PageEventParams.Impression(),
            ElementEvent(
                elementId = "gateway",
                elementPosition = "AND_PAYWALL_CORE",
                targetName = "paywall"
            )
        )
    }

    private fun addLogos(iconNames: List<String>?) {
        // Only names in this table produce a logo; unknown names and a null list add nothing.
        val imageResource = mapOf(
            "ic_logo_news" to R.drawable.ic_logo_news,
            "ic_logo_cooking" to R.drawable.ic_logo_cooking,
            "ic_logo_games" to R.drawable.ic_logo_games,
            "ic_logo_wirecutter" to R.drawable.ic_logo_wirecutter,
            "ic_logo_athletic" to R.drawable.ic_logo_athletic
        )
        binding.logoContainer.let { viewGroup ->
            iconNames?.forEach {
                imageResource[it]?.let { resId ->
                    val logoView = ImageView(viewGroup.context)
                    logoView.setImageResource(resId)
                    viewGroup.addView(logoView)
                    // Layout params are set after addView because a view created in code has none
                    // until a parent assigns defaults; the sizes are raw pixels.
                    logoView.setPadding(0, 0, 52, 0)
                    logoView.layoutParams.height = 145
                    logoView.layoutParams.width = 145
                }
            }
        }
    }

    private fun showSheet() {
        cardContainer?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            it.visibility = View.VISIBLE
            // Expansion is posted 500 ms later on the main thread, after the container has been
            // made visible.
            Handler(Looper.getMainLooper()).postDelayed(
                ExpandSheetTask(
                    sheetBehavior,
                    it
                ), 500
            )
        }
    }

    override fun showScreenInfo(screenInfo: ProductLandingScreenInfo) {
        val agreement = screenInfo.agreement?.let {
            viewFactory.toSpannable(
                it
            )
        }

        // A null agreement leaves whatever text the layout already holds.
        if (agreement != null) {
            binding.agreementText.text = agreement
        }

        addLogos(screenInfo.logoNames)
        binding.headerText.text = screenInfo.header
        binding.loginButton.setOnClickListener {
            loginClick()
        }
        binding.subheaderText.text = screenInfo.subheader
        binding.itemPlpLegalText.text = viewFactory.styleLinks(
            viewFactory.toSpannable(
                screenInfo.legalText
            )
        )
        // Needed so taps on links in the styled legal text are handled.
        binding.itemPlpLegalText.movementMethod = LinkMovementMethod.getInstance()

        val layoutInflater = LayoutInflater.from(this@PaywallBottomSheet.attachedActivity)
        // The range is inclusive, so a bulletCount of 3 inflates four rows; showBundle later hides
        // rows beyond the bundle's bullets.
        for (i in 0..screenInfo.bulletCount) {
            val itemBinding = BundleDescriptionItemBinding.inflate(layoutInflater, null, false)
            //This will allow for easier iteration over items, when updating them
            itemBinding.root.tag = itemBinding
            binding.bundleDescriptionContainer.addView(itemBinding.root)
        }

        // Purchase selections go to onPurchaseSelected and errors are logged; the subscription
        // lives until detachView clears the composite.
        disposables += binding.v1ProductLandingBottomBar
            .purchaseSelections()
            .subscribe(this::onPurchaseSelected) { NYTLogger.error(it) }

        trackHeaders(screenInfo)
    }

    override fun showLoginButton(shouldShow: Boolean) {
        binding.loginButton.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }

    override fun showProgress(isInProgress: Boolean) {
        // Switches to the main dispatcher, so the presenter may call this from any thread.
        coroutineScope.launch(Dispatchers.Main) {
            binding.progressContainer.isVisible = isInProgress
        }
    }

    fun attachView(viewWasAlreadyPresented: Boolean) {
        // Standalone mode is turned off before attaching, and products load only once the
        // presenter holds this view.
        presenter.setStandalone(false)
        presenter.attachView(this, et2Scope, attachedActivity)
        presenter.loadProducts()
        showSheet()
        if (!viewWasAlreadyPresented) trackPageView()
    }

    private fun loginClick() {
        // Runs on the scope's Default dispatcher, not on the main thread.
        coroutineScope.launch {
            ecomm.login(
                attachedActivity,
                RegiInterface.REGI_GATEWAY
            )
        }
    }

    override fun close() {
    }

    fun release() {
        // Detaches before hiding, so no presenter callback arrives while the sheet collapses.
        detachView()
        hideSheet()
    }

    private fun hideSheet() {
        cardContainer?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            sheetBehavior.X(true)
            sheetBehavior.e0(BottomSheetBehavior.STATE_HIDDEN)
            // GONE is set after the behavior calls, so the container leaves the layout.
            it.visibility = View.GONE
        }
    }

    /**
     * Registers the layout-refresh callback on the card container and starts the sheet hidden.
     */
    private fun setupBehavior() {
        cardContainer?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            sheetBehavior.s(LayoutRefreshCallback(it))
            sheetBehavior.X(true)
            sheetBehavior.e0(BottomSheetBehavior.STATE_HIDDEN)
            // The container is made visible here even though the behavior was just given the
            // hidden state.
            it.visibility = View.VISIBLE

            sheetBehavior.S(false)
        }
    }

    /**
     * Keeps the container to refresh; the callback it is registered under is passed in as
     * bottomSheet.
     */
    private class LayoutRefreshCallback(private val view: View) :
        BottomSheetBehavior.f() {
        override fun b(bottomSheet: View, slideOffset: Float) { /* Intentional no-op */ }

        override fun c(bottomSheet: View, newState: Int) {
            // Deferring to the next animation frame invalidates and re-lays out the container
            // after the sheet change takes effect.
            bottomSheet.postOnAnimation { invalidateAndLayout(view) }
        }

        private fun invalidateAndLayout(view: View) {
            view.invalidate()
            view.requestLayout()
        }
    }

    private data class ExpandSheetTask(
        private val sheetBehavior: BottomSheetBehavior<*>,
        private val it: View
    ) : Runnable {
        override fun run() {
            sheetBehavior.expand(it)
        }
    }
}

/**
 * The view's height is read when the posted task runs, 500 ms after showSheet, not when the task
 * is created.
 */
private fun BottomSheetBehavior<*>.expand(it: View) {
    this.e0(BottomSheetBehavior.STATE_EXPANDED)
    this.X(false)
    this.a0(it.height)
}
