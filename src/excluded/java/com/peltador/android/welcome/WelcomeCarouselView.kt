/*
 * Hosts a welcome carousel: a ViewPager of two or three pages, with extra controls that slide in
 * and out as the user swipes, plus buttons whose taps become WelcomeInteraction events. Taps, page
 * changes and the SSO fragment's callbacks all go through dispatchAction, which pushes each event
 * into actionSubject. TransformPage finds pages by their tag and moves the create-account button,
 * the exit link and the fragment container. currentPage and createAccountClicked are shared
 * between the click handlers and the page-change listener, so swipe tracking can tell direction
 * and can skip the jump that create-account triggers.
 */
package com.peltador.android.welcome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.common.base.Optional
import com.peltador.android.R
import com.peltador.android.ViewIds
import com.peltador.android.analytics.event.ReferringSource
import com.peltador.android.analytics.event.RegiImpressionsEvent
import com.peltador.android.analytics.event.RegiWallActionTaken
import com.peltador.android.ecomm.login.LoginInjectables
import com.peltador.android.ecomm.login.ui.fragment.LoginErrorHandler
import com.peltador.android.ecomm.login.ui.fragment.SSOFragment
import com.peltador.android.ecomm.login.ui.fragment.SSOFragment.SSOButtonClickCallback.SSOButton
import com.peltador.android.ecomm.login.view.LoginActivityView
import com.peltador.android.ecomm.util.ErrorDialogUtil
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.welcome.WelcomeInteraction.Screen
import io.reactivex.subjects.PublishSubject

class WelcomeCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleSet: Int = 0
) : ConstraintLayout(context, attrs, defStyleSet), SSOFragment.SSOButtonClickCallback, LoginActivityView {
    /**
     * Must be set before error dialogs or the SSO fragment are needed; while it is null,
     * showErrorDialog does nothing and showSSOFragment skips setting the regi interface.
     */
    var ecommInjectables: LoginInjectables? = null
    /**
     * Index of the last selected page, compared with each new selection to tell a forward swipe
     * from a backward one.
     */
    private var currentPage: Int = 0
    /**
     * Set by the create-account tap so the onPageSelected call caused by its programmatic jump is
     * not also tracked as a swipe.
     */
    private var createAccountClicked: Boolean = false
    /**
     * A PublishSubject only delivers events emitted after a subscriber attaches, so earlier taps
     * are not replayed.
     */
    private val actionSubject: PublishSubject<WelcomeInteraction> = PublishSubject.create()
    /**
     * Each pair is a page index and whether it is the first emission posted after layout (true) or
     * a later page selection (false).
     */
    private val transformationSubject: PublishSubject<Pair<Int, Boolean>> = PublishSubject.create()

    /**
     * Maps the pager's current index to a Screen, shifted by one: index 0 gives SCREEN_TWO, 1
     * gives SCREEN_THREE, 2 gives WELCOME_CREATE_ACCOUNT, and any other index gives ECOMM.
     */
    private fun getPage(): Screen {
        return when (getCurrentPage()) {
            0 -> Screen.SCREEN_TWO
            1 -> Screen.SCREEN_THREE
            2 -> Screen.WELCOME_CREATE_ACCOUNT
            else -> Screen.ECOMM
        }
    }

    init {
        setUpViews()
    }

    /**
     * findViewById here runs on the outer carousel view, so it finds the overlay controls in the
     * whole layout, not inside the page being transformed.
     */
    inner class TransformPage(private val screenWidth: Int) : ViewPager.PageTransformer {

        /**
         * position is the page's offset from the centre: 0 when fully shown, -1 one width to the
         * left, 1 one width to the right. Pages tagged START_PAGE match neither branch and move
         * nothing.
         */
        override fun transformPage(page: View, position: Float) {
            val pageNum = page.tag
            if (pageNum == MIDDLE_PAGE) {
                handleMiddlePage(position)
            } else if (pageNum == END_PAGE) {
                handleEndPage(position)
            }
        }

        /**
         * Only leftward offsets count, so the button moves off with the middle page while it
         * swipes away to the left. With screenWidth 1080 and position -0.5 it sits at -540; any
         * positive position pins it at 0.
         */
        private fun handleMiddlePage(rawPos: Float) {
            val pos = if (rawPos <= 0f) rawPos else 0f
            val createAccountButton = findViewById<TextView>(ViewIds.Id.welcome_carousel_create_account)
            createAccountButton.translationX = screenWidth * pos
        }

        /**
         * Only rightward offsets count: at position 1 the exit link and fragment container sit one
         * screen width to the right, and they slide to 0 as the end page arrives.
         */
        private fun handleEndPage(rawPos: Float) {
            val pos = if (rawPos <= 0f) 0f else rawPos
            val xPost = screenWidth * pos
            val exitCarousel = findViewById<LinearLayout>(ViewIds.Id.welcome_carousel_exit)
            exitCarousel.translationX = xPost
            val fragmentHolder = findViewById<FrameLayout>(ViewIds.Id.welcome_fragment_container)
            fragmentHolder.translationX = xPost
        }
    }

    private fun setUpViews() {

        // Inflates with this as parent and attaches, so every findViewById below resolves against
        // the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.welcome_content_carousel, this)

        val screenWidth = DeviceUtils.getScreenWidth(context)

        // Starts off screen to the right, matching where handleEndPage puts it while the end page
        // is one width away.
        findViewById<LinearLayout>(ViewIds.Id.welcome_carousel_exit).apply {
            translationX = screenWidth.toFloat()
        }

        val onboardingExitText: TextView = findViewById(ViewIds.Id.welcome_exit)
        onboardingExitText.setText(R.string.welcome_exit)

        val logInButton: FrameLayout = findViewById(ViewIds.Id.welcome_carousel_subscribe)

        // Also starts off screen until the end page is swiped in.
        findViewById<FrameLayout>(ViewIds.Id.welcome_fragment_container).apply {
            translationX = screenWidth.toFloat()
        }

        val carouselPager = findViewById<ViewPager>(ViewIds.Id.welcome_carousel_pager)
        val pagerAdapter = createPagerAdapter()
        carouselPager.adapter = pagerAdapter

        // Runs after the view has been laid out, then emits the starting page and only then
        // attaches the page-change listener.
        findViewById<ViewPager>(ViewIds.Id.welcome_carousel_pager).post {
            transformationSubject.onNext(Pair(getCurrentPage(), true))
            findViewById<ViewPager>(ViewIds.Id.welcome_carousel_pager)
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // The stored currentPage is compared with the new position to pick the
                    // direction; equal values send nothing. currentPage is updated in every
                    // branch, including the skipped create-account jump.
                    override fun onPageSelected(position: Int) {
                        transformationSubject.onNext(Pair(position, false))
                        if (createAccountClicked) {
                            createAccountClicked = false
                            //Don't track anything
                        } else if (currentPage < position) {
                            dispatchAction(
                                RegiWallActionTaken.SWIPE_FORWARD,
                                getPage(),
                                ReferringSource.SWIPEFORWARD
                            )
                        } else if (currentPage > position) {
                            dispatchAction(
                                RegiWallActionTaken.SWIPE_BACK,
                                getPage(),
                                ReferringSource.SWIPEBACK
                            )
                        }

                        currentPage = position
                    }
                })
        }

        // The first argument false keeps the default drawing order of the pages.
        carouselPager.setPageTransformer(false, TransformPage(screenWidth))

        val tabLayout: TabLayout = findViewById(ViewIds.Id.welcome_carousel_dot_indicator)
        // Keeps the dot indicator in step with the pager's pages.
        tabLayout.setupWithViewPager(carouselPager)

        val logIn: TextView = findViewById(ViewIds.Id.welcome_carousel_log_in)
        logIn.setOnClickListener {
            dispatchAction(
                RegiWallActionTaken.LOG_IN,
                getPage()
            )
        }

        logInButton.setOnClickListener {
            dispatchAction(
                RegiWallActionTaken.SUBSCRIBE,
                getPage()
            )
        }

        val onboardingExitButton: LinearLayout = findViewById(ViewIds.Id.welcome_carousel_exit)
        onboardingExitButton.setOnClickListener {
            dispatchAction(
                RegiWallActionTaken.TOP_STORIES,
                getPage()
            )
        }

        val createAccount: TextView = findViewById(ViewIds.Id.welcome_carousel_create_account)
        // Sends CREATE_ACCOUNT with a referring source taken from the current screen, then
        // animates to the last page. With three pages, count is 3 and the target index is 2.
        createAccount.setOnClickListener {
            createAccountClicked = true
            val screen = getPage()
            // Any screen other than SCREEN_TWO, including the end page, falls back to
            // CREATEACCOUNT3.
            val referringSource: ReferringSource = when (screen) {
                Screen.SCREEN_TWO -> ReferringSource.CREATEACCOUNT2
                Screen.SCREEN_THREE -> ReferringSource.CREATEACCOUNT3
                else -> ReferringSource.CREATEACCOUNT3
            }

            dispatchAction(
                RegiWallActionTaken.CREATE_ACCOUNT,
                screen,
                referringSource,
                RegiImpressionsEvent.ScreenViewed.CREATEACCOUNT
            )
            val adapter: WelcomePagerAdapter = findViewById<ViewPager>(ViewIds.Id.welcome_carousel_pager).adapter as WelcomePagerAdapter
            val lastPageIndex = adapter.count
            findViewById<ViewPager>(ViewIds.Id.welcome_carousel_pager).setCurrentItem(lastPageIndex - 1, true)
        }
    }

    /**
     * hideLastPage defaults to false, which the call in setUpViews uses, giving three pages.
     */
    private fun createPagerAdapter(hideLastPage: Boolean = false): WelcomePagerAdapter {
        val inflater = LayoutInflater.from(context)
        // Inflated with this as parent but not attached, so layout params come from the carousel
        // while the adapter owns the view.
        val carouselPage1 =
            inflater.inflate(R.layout.welcome_carousel_page, this, false)
        val carouselPage2 =
            inflater.inflate(R.layout.welcome_carousel_page, this, false)
        val carouselPage3 =
            inflater.inflate(
                R.layout.welcome_carousel_page_end,
                null /* root */
            )

        carouselPage1.findViewById<TextView>(ViewIds.Id.welcome_page_headline)
            .text = context.getString(R.string.welcome_carousel_headline_1)
        carouselPage1.findViewById<TextView>(ViewIds.Id.welcome_page_supporting_copy)
            .text = context.getString(R.string.welcome_carousel_supporting_copy_1)

        carouselPage2.findViewById<TextView>(ViewIds.Id.welcome_page_headline)
            .text = context.getString(R.string.welcome_carousel_headline_2)
        carouselPage2.findViewById<TextView>(ViewIds.Id.welcome_page_supporting_copy)
            .text = context.getString(R.string.welcome_carousel_supporting_copy_2)

        // These tags are what TransformPage compares against to choose which overlay to move.
        carouselPage1.tag = START_PAGE
        carouselPage2.tag = MIDDLE_PAGE
        carouselPage3.tag = END_PAGE

        val pages: MutableList<View> = mutableListOf(carouselPage1, carouselPage2)
        if (!hideLastPage) {
            pages.add(carouselPage3)
        }

        return WelcomePagerAdapter(pages)
    }

    override fun showErrorMessage(message: String) {
        showErrorDialog(message, Optional.absent(), Optional.absent())
    }

    /**
     * Does nothing unless ecommInjectables is set and the context is an AppCompatActivity. Once
     * the dialog's callback runs, if an ECommManager exists, the fragment in the container gets
     * onError with an empty string, but only if it implements LoginErrorHandler.
     */
    override fun showErrorDialog(errorMessage: String, realError: Optional<String>, log: Optional<String>) {
        ecommInjectables?.let {
            getActivity()?.let { act ->
                ErrorDialogUtil.showErrorDialog(act, it, errorMessage, realError, log) {
                    if (ecommInjectables?.getECommManager() != null) {
                        val fragment = getActivity()?.supportFragmentManager?.findFragmentById(R.id.welcome_fragment_container)
                        (fragment as? LoginErrorHandler)?.onError("")
                    }
                }
            }
        }
    }

    override fun showErrorMessage(messageId: Int) {
        showErrorDialog(context.getString(messageId), Optional.absent(), Optional.absent())
    }

    override fun getResString(resId: Int): String {
        return context.getString(resId)
    }

    override fun getFmtResString(resId: Int, vararg fmtArgs: Any): String {
        // Resolves through resources so the format arguments are applied to the string resource.
        return resources.getString(resId, *fmtArgs)
    }

    /**
     * Turns each SSO button into its create-account action; any other button value is ignored.
     */
    override fun loginButtonClicked(button: SSOFragment.SSOButtonClickCallback.SSOButton) {
        when (button) {
            SSOButton.GOOGLE -> dispatchAction(RegiWallActionTaken.CREATE_GOOGLE_ACCOUNT, getPage())
            SSOButton.FACEBOOK -> dispatchAction(RegiWallActionTaken.CREATE_FACEBOOK_ACCOUNT, getPage())
            SSOButton.EMAIL -> dispatchAction(RegiWallActionTaken.CREATE_EMAIL_ACCOUNT, getPage())
            else -> {
            }
        }
    }

    /**
     * The fragment is always created in COMPACT mode, whatever isLogin is, and gets this as its
     * callback so its button taps come back through loginButtonClicked.
     */
    override fun showSSOFragment(isLogin: Boolean) {
        ecommInjectables?.let {
            it.getECommDAO()?.setRegiInterface(RegiInterface.REGI_WELCOME.getValue(context))
        }
        val mode = SSOFragment.Companion.ViewMode.COMPACT
        getActivity()?.supportFragmentManager?.pw()?.let {
            it.b(R.id.welcome_fragment_container, SSOFragment.newInstance(mode, this))
                ?.oW()
        }
    }

    /**
     * Shows no fragment itself; it only emits CREATE_ACCOUNT for the ECOMM screen.
     */
    override fun showCreateAccountFragment() {
        dispatchAction(RegiWallActionTaken.CREATE_ACCOUNT, Screen.ECOMM)
    }

    override fun showLoginFragment() {
        dispatchAction(RegiWallActionTaken.LOG_IN, Screen.ECOMM)
    }

    override fun closeActivity() {
        getActivity()?.finish()
    }

    /**
     * Returns false when the context is not an AppCompatActivity or the container holds no
     * SSOFragment.
     */
    override fun isSSOFragmentShown(): Boolean =
        getActivity()?.supportFragmentManager?.findFragmentById(R.id.welcome_fragment_container) is SSOFragment

    /**
     * Emits the same event as showLoginFragment.
     */
    override fun hideLogin() {
        dispatchAction(RegiWallActionTaken.LOG_IN, Screen.ECOMM)
    }

    /**
     * Returns null when the context is not itself an AppCompatActivity, for example a wrapped
     * context, and callers then skip their work.
     */
    fun getActivity(): AppCompatActivity? {
        return context as? AppCompatActivity
    }

    fun getCurrentPage(): Int {
        return findViewById<ViewPager>(ViewIds.Id.welcome_carousel_pager).currentItem
    }

    /**
     * Emits a [WelcomeInteraction] for an on-screen action.
     * @param referringSource Explicitly add referringSource if already known
     */
    private fun dispatchAction(
        action: RegiWallActionTaken,
        screen: Screen,
        referringSource: ReferringSource? = null,
        trackingName: RegiImpressionsEvent.ScreenViewed? = null
    ) {
        // referringSource and trackingName stay null unless the caller passes them.
        actionSubject.onNext(WelcomeInteraction(action, screen, referringSource, trackingName))
    }

    companion object {
        /**
         * Kotlin's == on these strings compares content, so transformPage matches a page's tag by
         * value.
         */
        private val START_PAGE = "StartPage"
        private val MIDDLE_PAGE = "MiddlePage"
        private val END_PAGE = "EndPage"

    }
}
