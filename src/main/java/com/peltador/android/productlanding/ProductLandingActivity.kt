/*
 * Shows a product landing screen that a presenter drives through the ProductLandingScreen
 * callbacks, and turns taps into presenter purchases, login requests and tracking events. onCreate
 * inflates the binding, resolves colors, attaches the presenter with a new ET2 scope, and reads
 * the launch arguments from the intent or the saved state before it loads or purchases anything.
 * showScreenInfo inflates the bullet rows that showBundle later shows, hides and restyles, so it
 * has to run first. A single ValueAnimator drives every bullet color change: showBundle clears its
 * listeners, the style helpers add one listener for each row that changes, and one start, or a
 * jump to fraction 1, plays them together. onDestroy detaches the presenter, clears the Rx
 * subscriptions and drops the binding.
 */
package com.peltador.android.productlanding

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope

import com.peltador.android.abra.AbraManager
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.createEt2CoroutineScope
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.paywall.CampaignCodeSource

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import unnamed.ProductLandingBinding
import unnamed.ElementEvent
import unnamed.PageEventInfo
import androidx.lifecycle.LifecycleOwner
import unnamed.ProductLandingScreenInfo
import unnamed.ClickTarget
import unnamed.BundleDescriptionItemBinding
import unnamed.Et2Event
import androidx.core.content.ContextCompat

/**
 * The presenter calls the ProductLandingScreen methods on this activity, and the activity reports
 * back through presenter.purchase, reportScreenText and detach.
 */
class ProductLandingActivity : Hilt_ProductLandingActivity(), ProductLandingScreen,
    LifecycleOwner {

    @Inject
    lateinit var ioScheduler: Scheduler

    @Inject
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var presenter: ProductLandingPresenter

    @Inject
    lateinit var viewFactory: ProductLandingViewFactory

    @Inject
    lateinit var ecomm: ECommClient

    /**
     * This scope is not injected. onCreate builds it before presenter.attach and renderModel
     * passes it to the bottom bar, so both need onCreate to have run.
     */
    lateinit var et2Scope: ET2CoroutineScope

    @Inject
    lateinit var abraManager: AbraManager

    /**
     * This is null before onCreate and after onDestroy, so callbacks that arrive late do nothing
     * through the ?. chains.
     */
    private var binding: ProductLandingBinding? = null

    /**
     * Holds the purchase-click subscription from showScreenInfo. onDestroy clears it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set only by readIntentExtras. loadProduct reads it, so a purchase before onCreate would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var campaignCodeSrc: CampaignCodeSource

    /**
     * This is non-null because readIntentExtras uses !!, so a launch without EX_REFERRER fails in
     * onCreate.
     */
    private lateinit var referringSrc: String
    private var region: String? = null

    /**
     * These stay 0 until onCreate resolves them from color resources.
     */
    private var upsellTextColor = 0
    private var basicColor = 0
    private var upsellIconColor = 0
    private var listTextColor = 0

    private lateinit var regiInterface: RegiInterface

    private val argbEvaluator = ArgbEvaluator()
    /**
     * The animated fraction, from 0 to 1 over 150 ms, is the blend factor that every color
     * listener passes to argbEvaluator.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 150
        interpolator = LinearInterpolator()
    }

    override fun setLoginVisible(visible: Boolean) {
        binding?.loginHeader?.loginButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun close() {
        finish()
    }

    /**
     * Rows are matched to bullets by index. For example, with 3 main bullets, 2 upsell bullets and
     * 6 rows, rows 0–2 are main, rows 3–4 are upsell and row 5 is hidden. Bullets beyond the row
     * count are not shown.
     */
    override fun showBundle(bundle: ProductLandingPackage) {

        val mainLength = bundle.mainBullets.count()
        val upsellLength = bundle.upsellBullets?.count() ?: 0

        val views = binding?.bulletContainer
        val first = views?.getChildAt(0)

        // Animation plays only once the first row has been laid out. The first render sets the
        // styles directly.
        val shouldAnimate = views != null && views.childCount > 0
                && (first != null) && first.isLaidOut

        // Drops the previous bundle's listeners so that they don't tint rows again with their old
        // targets.
        animator.removeAllUpdateListeners()

        binding?.bulletContainer?.let { linearLayout ->
            for (i in 0 until linearLayout.childCount) {
                val childView = linearLayout.getChildAt(i)
                // showScreenInfo stored the row binding in the tag. Any child without that tag
                // makes this cast throw.
                val bindings = childView.tag as BundleDescriptionItemBinding

                val mainValue = i < mainLength
                val beyondUpsell = mainLength <= i && i < mainLength + upsellLength

                childView.visibility =
                    if (mainValue || beyondUpsell) View.VISIBLE else View.GONE

                if (childView.visibility == View.VISIBLE) {
                    val model = if (mainValue) {
                        bundle.mainBullets[i]
                    } else {
                        // upsellBullets is non-null here, because upsellLength is 0 when it is
                        // null, and then beyondUpsell is false.
                        bundle.upsellBullets!!.get(i - mainLength)
                    }

                    if (shouldAnimate) {
                        animateBulletStyle(bindings, mainValue)
                    } else {
                        applyBulletStyle(bindings, mainValue)
                    }

                    // A tab separates the title from the subtitle inside the single spannable
                    // text.
                    bindings.bulletText.text =
                        viewFactory.toSpannable("${model.title}\t${model.subtitle}")
                    // This only registers a listener. The color changes when the animator starts
                    // or jumps to fraction 1 below.
                    updateTextColor(bindings, mainValue)
                }
            }
        }

        if (shouldAnimate) {
            animator.start()
        } else {
            // Jumping to the end fires the listeners with fraction 1, so the colors land on their
            // targets at once, without animating.
            animator.setCurrentFraction(1f)
        }
    }

    /**
     * Every call appends bulletCount new rows to the container and subscribes to purchaseClicks
     * once more.
     */
    override fun showScreenInfo(screenInfo: ProductLandingScreenInfo) {

        screenInfo.label?.let {
            val label = viewFactory.toSpannable(it)
            binding?.labelText?.text = label
        }
        showLogos(screenInfo.logos)
        binding?.headerText?.text = screenInfo.header
        binding?.subheaderText?.text =
            viewFactory.formatSubheader(screenInfo.subheader)
        val legalText = viewFactory.toSpannable(screenInfo.legalText)
        binding?.itemPlpLegalText?.text =
            viewFactory.formatLegalText(legalText)

        (0 until screenInfo.bulletCount).forEach { _ ->
            BundleDescriptionItemBinding.inflate(layoutInflater, null, false).apply {
                binding?.bulletContainer?.addView(this.root.also {
                    // The row's binding goes in the root's tag so that showBundle can reach the
                    // row's views again without a lookup.
                    this.root.tag = this
                })
            }
        }

        // Each SKU that is emitted goes to loadProduct. Errors are only printed, and the
        // subscription is disposed in onDestroy.
        binding?.bottomBar?.purchaseClicks()?.subscribe(::loadProduct, Throwable::printStackTrace)?.let {
            disposables += it
        }

        reportScreenInfo(screenInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the presenter is attached, because its callbacks write
        // through it.
        binding = ProductLandingBinding.inflate(layoutInflater).also { setContentView(it.root) }
        upsellTextColor = ContextCompat.getColor(this, R.color.plp_upsell_items_text_color)
        upsellIconColor =
            ContextCompat.getColor(this, R.color.plp_upsell_items_icon_color)

        listTextColor = ContextCompat.getColor(this, R.color.plp_list_items_text_color)
        basicColor = ContextCompat.getColor(this, R.color.product_landing_basic)

        et2Scope = createEt2CoroutineScope(this) { }
        // The presenter is attached before readIntentExtras and load, so its callbacks can arrive
        // from here on.
        presenter.attach(this, et2Scope, this)

        // This must run before any loadProduct, including the EX_SKU purchase below, which reads
        // campaignCodeSrc and referringSrc.
        readIntentExtras(savedInstanceState)
        presenter.load()

        observeLoginEvents()

        binding?.loginHeader?.closeButton?.setOnClickListener { close() }
        binding?.loginHeader?.loginButton?.setOnClickListener { loginClick() }
        binding?.bottomCloseButton?.setOnClickListener { close() }
        // Makes link spans in the legal text respond to taps.
        binding?.itemPlpLegalText?.movementMethod = LinkMovementMethod.getInstance()
        val productLandingContentBottomMarginDefault =
            resources.getDimensionPixelSize(R.dimen.product_landing_content_bottom_margin)

        // Keep the legal text clear of the bottom bar once its height is known
        binding?.bottomBar?.doOnLayout { button ->
            binding?.itemPlpLegalText?.updatePadding(
                bottom = button.height + productLandingContentBottomMarginDefault
            )
        }

        // On recreation savedInstanceState is non-null, so the initial SKU purchase is not started
        // a second time.
        if (intent.hasExtra("EX_SKU") && savedInstanceState == null) {
            intent.getStringExtra("EX_SKU")?.let(::loadProduct)
        }
    }

    /**
     * Detaches the presenter first so that it stops calling back before the subscriptions and the
     * binding are released.
     */
    override fun onDestroy() {
        presenter.detach()
        disposables.clear()
        binding = null
        super.onDestroy()
    }

    /**
     * Saves under the same keys that the intent uses, so readIntentExtras restores the values
     * after recreation. region may be null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("EX_REFERRER", referringSrc)
        outState.putSerializable("EX_REGI_INTERFACE", regiInterface)
        outState.putSerializable("EX_CAMPAIGN_CODE", campaignCodeSrc)
        outState.putString("EX_REGION", region)
    }

    /**
     * Posts the change to the main dispatcher, so the presenter may call this from any thread.
     * Nothing runs once lifecycleScope is cancelled.
     */
    override fun showProgress(isInProgress: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.progress?.visibility = if (isInProgress) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only Loaded offers pass through formatLoadedModel. Empty and Loading go to the bottom bar
     * unchanged.
     */
    override fun renderModel(model: ProductLandingOffers) {
        val renderedModel = when (model) {
            is ProductLandingOffers.Loaded -> viewFactory.formatLoadedModel(model)
            is ProductLandingOffers.Empty -> model
            ProductLandingOffers.Loading -> model
        }

        binding?.bottomBar?.render(renderedModel, et2Scope)
    }

    /**
     * A missing campaign code or regi interface makes the cast fail, and a missing referrer makes
     * !! throw. region is the only optional value.
     */
    private fun readIntentExtras(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            campaignCodeSrc = intent.getSerializableExtra("EX_CAMPAIGN_CODE") as CampaignCodeSource
            referringSrc = intent.getStringExtra("EX_REFERRER")!!
            regiInterface = intent.getSerializableExtra("EX_REGI_INTERFACE") as RegiInterface
            region = intent.getStringExtra("EX_REGION")
        } else {
            campaignCodeSrc = savedInstanceState.getSerializable("EX_CAMPAIGN_CODE") as CampaignCodeSource
            referringSrc = savedInstanceState.getString("EX_REFERRER")!!
            regiInterface = savedInstanceState.getSerializable("EX_REGI_INTERFACE") as RegiInterface
            region = savedInstanceState.getString("EX_REGION")
        }
    }

    /**
     * Sends the tracking event before it asks ECommClient to log in with REGI_WELCOME and the
     * "PLP" source.
     */
    private fun loginClick() {
        lifecycleScope.launch {
            trackLoginTap()
            ecomm.login(
                this@ProductLandingActivity,
                RegiInterface.REGI_WELCOME, "PLP"
            )
        }
    }

    private fun trackLoginTap() {
        et2Scope.sendEvent(
            Et2Event.Interaction(),
            ElementEvent(
                "login",
                "login on plp",
                target = ClickTarget("button", style = "link")
            ),
            PageEventInfo(page = "product landing page", action = "tap")
        )
    }

    /**
     * Every login change is checked: a registered user closes the screen, and otherwise the login
     * button is hidden. An error is printed and ends the collection, and the collection stops when
     * lifecycleScope is cancelled.
     */
    private fun observeLoginEvents() {
        ecomm.loginChangedFlow()
            .onEach {
                if (ecomm.isRegistered()) {
                    finish()
                } else {
                    binding?.loginHeader?.loginButton?.visibility = View.GONE
                }
            }
            .catch { error ->
                error.printStackTrace()
            }
            .launchIn(lifecycleScope)
    }

    /** Starts the purchase of [sku], as a tap on its offer in the bottom bar does. */
    fun onPurchaseSelected(sku: String) = loadProduct(sku)

    private fun loadProduct(sku: String) {
        presenter.purchase(sku, campaignCodeSrc, referringSrc)
    }

    /**
     * Names missing from the map are skipped, and a null list adds nothing. For example,
     * ["ic_logo_games", "x"] adds one ImageView.
     */
    private fun showLogos(images: List<String>?) {
        val logos = mapOf(
            "ic_logo_news" to R.drawable.ic_logo_news,
            "ic_logo_cooking" to R.drawable.ic_logo_cooking,
            "ic_logo_games" to R.drawable.ic_logo_games,
            "ic_logo_wirecutter" to R.drawable.ic_logo_wirecutter,
            "ic_logo_athletic" to R.drawable.ic_logo_athletic
        )
        binding?.logoContainer?.let { logoContainer ->
            images?.let { imageList ->
                for (image in imageList) {
                    logos[image]?.let {
                        val imageView = ImageView(logoContainer.context)
                        imageView.setImageResource(it)
                        imageView.setPadding(0, 0, SPACER, 0)

                        logoContainer.addView(imageView)
                        // The view's layout params are set by addView, so the size is applied only
                        // after the view is added.
                        imageView.layoutParams.apply {
                            val resizedDimension = RESIZED_LOGO_SIZE
                            height = resizedDimension
                            width = resizedDimension
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the header and the subheader to the presenter, each under its own label.
     */
    private fun reportScreenInfo(screenInfo: ProductLandingScreenInfo) {
        val header = Pair("aa header", screenInfo.header)
        val subheader = Pair("aa subheader", screenInfo.subheader)

        presenter.reportScreenText(header.first, header.second)
        presenter.reportScreenText(subheader.first, subheader.second)
    }

    /**
     * currentColor is captured when the call is made, so at fraction 0.5 the text sits halfway
     * between the old color and the target color.
     */
    private fun updateTextColor(binding: BundleDescriptionItemBinding, isMain: Boolean) {
        val currentColor = binding.bulletText.currentTextColor
        val expectedColor = if (isMain) listTextColor else upsellTextColor

        if (currentColor != expectedColor) {
            animator.addUpdateListener {
                val color = argbEvaluator.evaluate(it.animatedFraction, currentColor, expectedColor) as Int
                binding.bulletText.setTextColor(color)
            }
        }
    }

    /**
     * The Boolean tag records whether the icon is main or upsell, and R.id.currentColor records
     * its tint. animateBulletStyle starts from both.
     */
    private fun applyBulletStyle(binding: BundleDescriptionItemBinding, isMain: Boolean) {
        binding.bulletIcon.tag = isMain

        binding.bulletIcon.setBackgroundResource(if (isMain) R.drawable.ic_main else R.drawable.ic_upsell)

        val expectedColor = if (isMain) {
            basicColor
        } else {
            upsellIconColor
        }

        binding.bulletIcon.background.setTint(expectedColor)
        binding.bulletIcon.setTag(R.id.currentColor, expectedColor)
    }

    private fun animateBulletStyle(binding: BundleDescriptionItemBinding, isMain: Boolean) {
        // The icon drawable is replaced and its transition started only when the main or upsell
        // state really changes, and the cast needs these resources to load as
        // AnimatedVectorDrawable.
        if ((binding.bulletIcon.tag as? Boolean) != isMain) {
            binding.bulletIcon.tag = isMain
            binding.bulletIcon.setBackgroundResource(
                if (isMain) {
                    R.drawable.ic_upsell_to_main
                } else {
                    R.drawable.ic_main_to_upsell
                }
            )
            (binding.bulletIcon.background as AnimatedVectorDrawable).start()
        }

        // A row that has never been tinted starts blending from upsellIconColor.
        val currentColor = (binding.bulletIcon.getTag(R.id.currentColor) as? Int) ?: upsellIconColor

        val expectedColor = if (isMain) {
            basicColor
        } else {
            upsellIconColor
        }
        // The target is stored before the animation runs, so the next bundle starts from it even
        // if this animation has not finished.
        binding.bulletIcon.setTag(R.id.currentColor, expectedColor)

        animator.addUpdateListener {
            binding.bulletIcon.background.setTint(
                argbEvaluator.evaluate(it.animatedFraction, currentColor, expectedColor) as Int
            )
        }
    }

    companion object {
        /**
         * These are raw pixel values, used directly as padding and as logo size without dp
         * conversion.
         */
        private const val SPACER = 52
        private const val RESIZED_LOGO_SIZE = 145
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
         */
        fun createIntent(
            context: Context,
            regiInterface: RegiInterface,
            campaignCode: CampaignCodeSource,
            referingSrc: String,
            region: String?
        ) =

            Intent(context, ProductLandingActivity::class.java).apply {
                putExtra("EX_REGI_INTERFACE", regiInterface)
                putExtra("EX_CAMPAIGN_CODE", campaignCode)
                putExtra("EX_REFERRER", referingSrc)
                putExtra("EX_REGION", region)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        /** The landing page with no region, as [createIntent] builds it. */
        fun createDefaultIntent(
            context: Context,
            regiInterface: RegiInterface,
            campaignCode: CampaignCodeSource,
            referingSrc: String,
        ) = createIntent(context, regiInterface, campaignCode, referingSrc, null)

        /** The landing page opened on [sku]'s product, which onCreate loads from EX_SKU. */
        fun createIntentForSku(
            sku: String,
            context: Context,
            regiInterface: RegiInterface,
            campaignCode: CampaignCodeSource,
            referingSrc: String,
        ): Intent = createDefaultIntent(context, regiInterface, campaignCode, referingSrc).putExtra("EX_SKU", sku)
    }
}
