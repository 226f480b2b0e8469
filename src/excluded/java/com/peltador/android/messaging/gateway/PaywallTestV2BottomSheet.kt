/*
 * Shows a paywall as a bottom sheet over a card view and restyles its bullet rows when the bundle
 * changes. Call attach first: it binds the card and resolves colours, and the other methods need
 * both. open attaches the presenter and slides the sheet in. The presenter then calls back through
 * the ProductLandingView methods to fill the text and bottom bar and to switch bundles. One shared
 * 150 ms animator drives every tint and text-colour change. Rx subscriptions and the login
 * coroutine scope live until disposeResources or teardown releases them.
 */
package com.peltador.android.messaging.gateway

import com.peltador.android.R
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.productlanding.NewProductLandingPresenter
import com.peltador.android.productlanding.ProductLandingPackage
import com.peltador.android.subauth.util.RegiInterface
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.BottomBarModel
import unnamed.Dimens
import com.peltador.android.entitlements.ECommClient
import unnamed.EventData
import com.peltador.android.eventtracker.model.EventType
import unnamed.Ids
import unnamed.ItemProductLandingBundleDescriptionBinding
import unnamed.Logger
import unnamed.MeterGatewayCardBinding
import unnamed.MeterGatewayListener
import com.peltador.android.eventtracker.context.PageContext
import unnamed.PaywallScreenInfo
import unnamed.ProductLandingView
import unnamed.ProductLandingViewFactory
import unnamed.RemoteConfig

class PaywallTestV2BottomSheet : ProductLandingView {

    lateinit var remotConfig: RemoteConfig
    lateinit var eventTrackerClient: EventTrackerClient
    lateinit var presenter: NewProductLandingPresenter
    lateinit var viewFactory: ProductLandingViewFactory
    lateinit var ecomm: ECommClient

    private lateinit var binding: MeterGatewayCardBinding
    private var meterGatewayListener: MeterGatewayListener? = null
    private var cardContainer: View? = null
    lateinit var attachedActivity: AppCompatActivity

    private var screenName: String? = null

    /**
     * This and the other colour fields below stay 0 until attach resolves them from resources.
     */
    private var listTextColor: Int = 0

    private var upsellTextColor: Int = 0

    private var basicColor: Int = 0

    private var allAccessColor: Int = 0

    private val argbEvaluator = ArgbEvaluator()
    /**
     * One animator for the whole sheet; showBundle fills it with per-row update listeners and then
     * starts it or moves it to its end.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 150
        interpolator = LinearInterpolator()
    }

    /**
     * Created lazily by ensureScope and set back to null by disposeResources, so a login after
     * teardown gets a fresh scope.
     */
    private var scope: CoroutineScope? = null

    private val disposables = CompositeDisposable()

    /**
     * cardContainer must be non-null: binding is only set from it, and every later method reads
     * binding.
     */
    fun attach(meterGatewayListener: MeterGatewayListener, cardContainer: View?, activity: AppCompatActivity) {
        this.meterGatewayListener = meterGatewayListener
        this.cardContainer = cardContainer
        this.attachedActivity = activity
        cardContainer
            ?.let(MeterGatewayCardBinding::bind)
            ?.let { binding = it }
        upsellTextColor =
            ContextCompat.getColor(activity, R.color.plp_upsell_items_text_color)
        listTextColor = ContextCompat.getColor(activity, R.color.plp_list_items_text_color)
        basicColor = ContextCompat.getColor(activity, R.color.product_landing_basic)
        allAccessColor =
            ContextCompat.getColor(activity, R.color.product_landing_all_access)
        binding.v1ProductLandingBottomBar.setPaywallTestVariant2(true)

        // Keep the legal text clear of the bottom bar once its height is known
        val bottomMargin =
            activity.resources.getDimensionPixelSize(Dimens.product_landing_content_bottom_margin)
        val localTermsView = binding.v1ProductLandingBottomBar
        // If the bar already has a valid size, the padding is applied now; otherwise it waits for
        // the first layout pass.
        if (ViewCompat.isLaidOut(localTermsView) && !localTermsView.isLayoutRequested) {
            binding.itemPlpLegalText
                .updatePadding(
                    bottom = localTermsView.height + bottomMargin
                )
        } else {
            localTermsView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself so the padding is set once and later relayouts
                    // of the bar do not add to it.
                    v.removeOnLayoutChangeListener(this)
                    binding.itemPlpLegalText
                        .updatePadding(
                            bottom = v.height + bottomMargin
                        )
                }
            })
        }
    }

    override fun showScreenInfo(screenInfo: PaywallScreenInfo) {
        this.screenName = screenInfo.screenName()
        binding.titleText.text = remotConfig.paywallTitle()

        binding.loginButton.setOnClickListener(::onLoginButtonClick)

        binding.termsText.apply {
            text = buildTermsText(remotConfig.paywallTerms())
            // The transparent highlight hides the tap highlight on the see-terms link, and
            // LinkMovementMethod lets the ClickableSpan receive taps.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
        }

        viewFactory.toSpannable(screenInfo.legalText())
            .let(viewFactory::linkify)
            .let {
                binding.itemPlpLegalText.text = it
                binding.itemPlpLegalText.movementMethod = LinkMovementMethod.getInstance()
            }

        // Each row keeps its own binding as the tag so showBundle can restyle it
        val inflater = LayoutInflater.from(attachedActivity)
        (0..screenInfo.bulletCount()).forEach {
            val itemBinding = ItemProductLandingBundleDescriptionBinding.inflate(inflater, null, false)
            binding.bulletsContainer.addView(itemBinding.root.also { view ->
                view.tag = itemBinding
            })
        }

        binding.bundleToggle.setToggleText(screenInfo.toggleText())
        binding.bundleToggle.setChecked(screenInfo.toggleChecked())
        // Subscriptions go into disposables, which disposeResources clears. A cleared
        // CompositeDisposable still takes new subscriptions.
        binding.bundleToggle.checkedChanges().subscribe(
            presenter::onToggleChanged,
            {
                Logger.e(it)
            }
        )
            .also { disposables += it }

        binding.v1ProductLandingBottomBar.purchaseClicks().subscribe(
            {
                trackSelection(it)
            },
            {
                Logger.e(it)
            }
        )
            .also { disposables += it }
    }

    /**
     * An Unresolved model is resolved through viewFactory first; Empty and Resolved models go to
     * the bar unchanged.
     */
    override fun updateBottomBar(isAllAccess: Boolean, model: BottomBarModel) {
        val resolvedModel = when (model) {
            is BottomBarModel.Unresolved -> viewFactory.resolve(model)
            BottomBarModel.Empty -> model
            is BottomBarModel.Resolved -> model
        }

        binding.v1ProductLandingBottomBar.update(isAllAccess, resolvedModel, attachedActivity, eventTrackerClient)
    }

    override fun showBundle(
        isAllAccess: Boolean,
        bundlePackage: ProductLandingPackage
    ) {
        val mainBullets = bundlePackage.mainBullets.size
        val totalCount = mainBullets + (bundlePackage.upsellBullets?.size ?: 0)

        // Rows animate only when rows exist and the first one has been laid out; on the first
        // showing they are styled directly instead.
        val shouldAnimate = with(binding.bulletsContainer) {
            this != null && this.childCount > 0 && this.getChildAt(0)?.isLaidOut ?: false
        }

        // Listeners from the previous call still refer to old rows and colours, so they are
        // cleared before new ones are added.
        animator.removeAllUpdateListeners()

        binding.bulletsContainer?.run {
            val childCount = childCount

            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    val item = view.tag as ItemProductLandingBundleDescriptionBinding
                    val isMain = i < mainBullets

                    // Rows below mainBullets are main rows, the next upsell-count rows are upsell
                    // rows, and any after that are hidden; with 3 main and 2 upsell bullets, rows
                    // 0–2 are main, 3–4 are upsell and 5 onwards are gone.
                    if (isMain || (i < totalCount && i >= mainBullets)) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }

                    if (view.visibility == View.VISIBLE) {
                        val itemViewModel = when {
                            // The upsell branch runs only when mainBullets <= i < totalCount,
                            // which means the upsell list has at least one item, so the !! here
                            // has a list to read.
                            isMain -> bundlePackage.mainBullets[i]
                            else -> bundlePackage.upsellBullets!![i - mainBullets]
                        }

                        when {
                            shouldAnimate -> animateCardStyle(item, isMain, isAllAccess)
                            else -> styleCard(item, isMain, isAllAccess)
                        }

                        item.bulletText.text =
                            viewFactory.toSpannable("${itemViewModel.title}\t${itemViewModel.subtitle}")
                        // This only queues a listener; the colour changes when the animator below
                        // runs or jumps to its end.
                        animateTextColor(item, isMain)
                    }
                }
            }
        }

        if (shouldAnimate) {
            animator.start()
        } else {
            // Setting the fraction to 1 without starting the animator sends the final value to the
            // queued listeners, so text colours land on their end values at once.
            animator.currentFraction = 1f
        }
    }

    override fun close() {
        // Nothing to do here; cleanup happens in teardown()
    }

    override fun setLoginVisible(isVisible: Boolean) {
        binding.loginButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun open(skipVisibilityCheck: Boolean) {
        with(presenter) {
            // The presenter is configured and this view is attached before the sheet is shown.
            setFullScreen(false)
            attachView(this@PaywallTestV2BottomSheet, eventTrackerClient, PageContext.from(attachedActivity), attachedActivity)
            setShowIntro(false)
        }

        showSheet()

        // The impression event is sent only when the caller does not skip the visibility check.
        if (!skipVisibilityCheck) {
            trackGatewayView()
        }
    }

    /**
     * The view tag records whether the background is the main or the upsell shape, and the
     * Ids.currentColor tag records its tint. animateCardStyle reads both as the starting point for
     * the next change.
     */
    private fun styleCard(
        item: ItemProductLandingBundleDescriptionBinding,
        isMain: Boolean,
        isAllAccess: Boolean
    ) {
        item.bulletBackground.tag = isMain
        item.bulletBackground.setBackgroundResource(
            when {
                isMain -> R.drawable.ic_main
                else -> R.drawable.ic_upsell
            }
        )

        val color = when {
            isMain -> if (isAllAccess) allAccessColor else basicColor
            else -> upsellTextColor
        }

        item.bulletBackground.background.setTint(color)
        item.bulletBackground.setTag(Ids.currentColor, color)
    }

    /**
     * A row whose tag is still null counts as changed, so its first call plays a shape transition.
     * With no stored tint, the colour fades in from upsellTextColor.
     */
    private fun animateCardStyle(
        item: ItemProductLandingBundleDescriptionBinding,
        isMain: Boolean,
        isAllAccess: Boolean
    ) {
        val bgIsMain = item.bulletBackground.tag as? Boolean

        if (bgIsMain != isMain) {
            item.bulletBackground.tag = isMain
            item.bulletBackground.setBackgroundResource(
                when {
                    isMain -> R.drawable.ic_upsell_to_main
                    else -> R.drawable.ic_main_to_upsell
                }
            )

            // The transition drawables are expected to be AnimatedVectorDrawable; the cast throws
            // if a resource is not one.
            val background = item.bulletBackground.background as AnimatedVectorDrawable
            background.start()
        }

        val startColor = item.bulletBackground.getTag(Ids.currentColor) as? Int ?: upsellTextColor
        val endColor = when {
            isMain -> if (isAllAccess) allAccessColor else basicColor
            else -> upsellTextColor
        }

        // The end colour is stored right away, so a later showBundle starts from the target colour
        // even if this animation has not finished.
        item.bulletBackground.setTag(Ids.currentColor, endColor)
        animator.addUpdateListener { onCardTintUpdate(item, startColor, endColor, it) }
    }

    private fun onCardTintUpdate(
        item: ItemProductLandingBundleDescriptionBinding,
        startColor: Int,
        endColor: Int,
        animator: ValueAnimator
    ) {
        // The background is read on each frame because animateCardStyle may have swapped the
        // drawable after this listener was created.
        val background = item.bulletBackground.background
        val color =
            argbEvaluator.evaluate(animator.animatedFraction, startColor, endColor) as Int
        background.setTint(color)
    }

    private fun animateTextColor(
        item: ItemProductLandingBundleDescriptionBinding,
        isMain: Boolean
    ) {
        val startColor = item.bulletText.currentTextColor
        val endColor = if (isMain) listTextColor else upsellTextColor

        // Rows already showing the target colour get no listener and are left as they are.
        if (startColor != endColor) {
            animator.addUpdateListener { onTextColorUpdate(startColor, endColor, item, it) }
        }
    }

    private fun onTextColorUpdate(
        startColor: Int,
        endColor: Int,
        item: ItemProductLandingBundleDescriptionBinding,
        animator: ValueAnimator
    ) {
        val color =
            argbEvaluator.evaluate(animator.animatedFraction, startColor, endColor) as Int
        item.bulletText.setTextColor(color)
    }

    private fun showSheet() {
        cardContainer?.let { view ->
            val behavior = BottomSheetBehavior.from(view)
            behavior.run {
                // The sheet starts hidden and made visible, then expands after a 500 ms delay, so
                // it slides up from below.
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }

            view.visibility = View.VISIBLE

            // The no-argument Handler uses the calling thread's Looper, so open must be called on
            // a thread that has one, such as the main thread.
            Handler().postDelayed({
                expandSheet(
                    behavior,
                    view
                )
            }, 500)
        }
    }

    private fun expandSheet(behavior: BottomSheetBehavior<*>, v: View) {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // After expanding, the sheet cannot be swiped away, and its peek height matches the view's
        // measured height.
        behavior.isHideable = false
        behavior.peekHeight = v.height
    }

    private fun hideSheet() {
        cardContainer?.let { view ->
            BottomSheetBehavior.from(view).run {
                // expandSheet turned off hiding, so it is turned back on before the state is set
                // to hidden.
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }

            view.visibility = View.GONE
        }
    }

    /**
     * disposeResources releases the presenter, subscriptions and scope, and hideSheet then removes
     * the sheet.
     */
    fun teardown() {
        disposeResources()
        hideSheet()
    }

    fun disposeResources() {
        presenter.detachView()
        // clear() disposes of the current subscriptions, but the container stays usable for a
        // later showScreenInfo.
        disposables.clear()
        scope?.cancel()
        scope = null
    }

    private fun onLoginButtonClick(view: View) {
        loginClick()
    }

    private fun ensureScope(): CoroutineScope {
        return scope ?: CoroutineScope(Dispatchers.Default).also {
            scope = it
        }
    }

    /**
     * The login call runs in a coroutine on Dispatchers.Default, given the application context and
     * the gateway registration source.
     */
    private fun loginClick() {
        ensureScope()
            .launch {
                ecomm.login(
                    attachedActivity.applicationContext,
                    RegiInterface.REGI_GATEWAY
                )
            }
    }

    /**
     * The result is the terms string, a space, and a see-terms label whose whole length is one
     * clickable span.
     */
    private fun buildTermsText(terms: String): CharSequence {
        val textColor = R.color.plp_brand_message_text
        val seeTermsClickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                binding.scrollView.I(0, binding.scrollView.height)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                // The link colour is looked up from the activity on each draw instead of being
                // stored.
                ds.color = ContextCompat.getColor(attachedActivity, textColor)
            }
        }

        val termsSpannable = SpannableString(attachedActivity.getString(com.peltador.android.R.string.see_terms))
        termsSpannable.setSpan(
            seeTermsClickable, 0, termsSpannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return SpannableStringBuilder(terms)
            .append(" ")
            .append(termsSpannable)
    }

    private fun trackSelection(item: String) {
        // The purchased item id goes to the presenter, with null and "none" for the other two
        // arguments.
        presenter.onPurchaseClick(item, null, "none")
    }

    private fun trackGatewayView() {
        // Records a paywall gateway impression for the attached activity's page context.
        eventTrackerClient.sendEvent(
            PageContext.from(attachedActivity),
            EventType.Impression(),
            EventData("gateway", "paywall")
        )
    }
}
