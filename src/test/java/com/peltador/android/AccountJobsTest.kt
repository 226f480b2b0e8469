package com.peltador.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.peltador.android.growthui.common.models.ProductType
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.LandingPageActivity
import com.peltador.android.growthui.postauth.PostAuthActivity
import com.peltador.android.growthui.postauth.PostAuthUIState
import com.peltador.android.growthui.postauth.PostAuthViewModel
import com.peltador.android.growthui.landingpage.LandingPageState
import com.peltador.android.growthui.landingpage.LandingPageViewModel
import unnamed.LaunchProductLandingHelper
import unnamed.OffersResult
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.widget.EditText
import androidx.compose.ui.text.TextLayoutResult
import android.widget.TextView
import unnamed.SectionLauncher
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.accountbenefits.AccountBenefitsActivity
import com.peltador.android.features.settings.push.NotificationsFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferViewModel
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthState
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferConfig
import com.peltador.android.onboarding.compose.ComposeOnboardingActivity
import com.peltador.android.onboarding.compose.OnboardingSource
import com.peltador.android.onboarding.compose.OnboardingStep
import com.peltador.android.onboarding.compose.OnboardingTrigger
import com.peltador.android.onboarding.compose.RegistrationType
import com.peltador.subauth.ui.login.SubauthLoginActivity
import unnamed.AccountClient
import unnamed.BetaSettings
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceManager
import com.peltador.android.compliance.purr.client.contracts.models.PurrGDPROptOutStatus
import com.peltador.android.purr_ui.gdpr.settings.GDPRTrackerSettingsActivity
import com.peltador.android.purr_ui.gdpr.settings.GDPRTrackerSettingsFragment
import com.peltador.android.purr_ui.gdpr.webview.GDPRWebViewActivity
import android.webkit.WebView
import unnamed.PurrManagerClient
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverDialogFragment
import com.peltador.android.productlanding.ProductLandingActivity
import com.peltador.android.messaging.postloginregioffers.PostLoginOfferActivity
import com.peltador.android.messaging.postloginregioffers.PostRegiOfferActivity
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.subauth.util.RegiInterface
import unnamed.RemoteConfigClient
import unnamed.ArticleActivityComponent
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.peltador.android.share.sheet.ShareBottomSheetDialogFragment
import com.peltador.android.share.sheet.ShareBottomSheetRequest
import com.peltador.android.share.sheet.ShareSheetLauncher
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Log in, subscribe, post-auth offers, account benefits and onboarding, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NYTApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountJobsTest {

    @Before
    fun freshProcessOnADevice() = newProcessOnADevice()

    /** Onboarding's welcome screen: its log-in button, and its Get started label drawn light on the dark button. */
    @Test
    fun onboardingOpensOnItsWelcomeScreenWithTheLogInButtonAndAReadableGetStarted() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            ComposeOnboardingActivity::class.java,
            Intent(app, ComposeOnboardingActivity::class.java),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.composedTestTags().contains("onboarding_welcome_login_button"))
        assertTrue(activity.composedTexts().contains(app.getString(com.peltador.android.onboarding.R.string.welcome_secondary_button)))
        val getStarted = activity.composeNodes().single { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(com.peltador.android.onboarding.R.string.welcome_primary_button) }
        }
        val layouts = mutableListOf<TextLayoutResult>()
        getStarted.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val color = layouts.single().layoutInput.style.color
        assertTrue("Get started is drawn in $color", color.luminance() > 0.5f)
    }

    @Test
    fun accountBenefitsShowsTheNotificationsListWithItsSettingsLink() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AccountBenefitsActivity::class.java, AccountBenefitsActivity.createIntent(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.notifications_container)
        assertTrue(fragment is NotificationsFragment)
        val list = fragment!!.requireView().findViewById<RecyclerView>(R.id.notifications_list)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(list.viewTexts().contains(app.getString(R.string.action_settings)))
    }

    @Test
    fun postFreeMonthInterstitialOffersTheConfiguredFallbackWhenTheStoreHasNoProducts() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            PostFreeMonthInterstitialActivity::class.java,
            PostFreeMonthInterstitialActivity.createIntent(app),
        ).setup().get()
        // The screen's view model, as its offer content takes it; the store answers no products (unpaid).
        val viewModel = ViewModelProvider(activity)[PostFreeMonthOfferViewModel::class.java]
        var shown: PostFreeMonthState? = null
        activity.lifecycleScope.launch { viewModel.state.collect { shown = it } }
        assertTrue(eventually { shown is PostFreeMonthState.Fallback })
        assertEquals(PostFreeMonthOfferConfig.DEFAULT.title, (shown as PostFreeMonthState.Fallback).title)
    }

    @Test
    fun loggingInFromTheMenuOpensTheSignInScreenAndLeavingItSignsNobodyIn() {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        val activity = Robolectric.buildActivity(AccountBenefitsActivity::class.java, AccountBenefitsActivity.createIntent(app)).setup().get()
        // The menu's Login item signs in through the app's account client.
        val accountClient = (app.generatedComponent() as ArticleActivityComponent.AppComponentImpl).accountClientProvider.get() as AccountClient
        var signedIn: Boolean? = null
        activity.lifecycleScope.launch { signedIn = accountClient.login(activity) }
        shadowOf(Looper.getMainLooper()).idle()
        val loginIntent = shadowOf(activity).nextStartedActivity
        assertEquals(SubauthLoginActivity::class.java.name, loginIntent.component?.className)
        Robolectric.buildActivity(SubauthLoginActivity::class.java, loginIntent).setup().apply { get().finish() }.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, signedIn)
    }

    /**
     * The play tab's subscribe link (its product landing helper) opens the growth landing page, whose view model
     * reaches its offer state for a signed-out reader: the configured All Access card with the back button, holding no
     * offers because the billing stand-in's store has no products; the screen shows it.
     */
    @Test
    fun thePlayTabsSubscribeLinkOpensTheLandingPageOnItsOfferForASignedOutReader() {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        online()
        val component = app.generatedComponent() as ArticleActivityComponent.AppComponentImpl
        (component.gamesLauncherProvider.get() as LaunchProductLandingHelper).launch()
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(LandingPageActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[LandingPageViewModel::class.java]
        var shown: LandingPageState? = null
        activity.lifecycleScope.launch { viewModel.configState.collect { shown = it } }
        assertTrue(eventually { shown is LandingPageState.Success })
        val config = (shown as LandingPageState.Success).config
        assertTrue(config.showLogin)
        val card = config.products.single()
        assertEquals(ProductType.AllAccess, card.productType)
        assertEquals(0, (card.offersResult as OffersResult.OffersMessageHolder).items.size)
        // The screen shows the offer: the card (its copy is the remote configuration's, none here) under the top bar's login button.
        assertTrue(eventually { activity.composedTexts().containsAll(listOf(card.header.headline, app.getString(R.string.login))) })
    }

    /**
     * Onboarding's flow after a login (the source its coordinator picks on a fresh install for a non-subscriber)
     * opens the post-login offer at its post-auth step; the offer reaches its state for a signed-out reader (nobody signed
     * in, holding none of its products: the offer is hidden) and closes on it.
     */
    @Test
    fun onboardingAfterALoginOpensThePostLoginOfferWhichASignedOutReaderIsNotShown() {
        val app = RuntimeEnvironment.getApplication()
        val onboarding = Robolectric.buildActivity(
            ComposeOnboardingActivity::class.java,
            Intent(app, ComposeOnboardingActivity::class.java),
        ).setup().get()
        onboarding.navStateConductor.startFlow(OnboardingSource.RegistrationStandard(RegistrationType.Returning), OnboardingTrigger.InteractiveLogin)
        // The post-auth step starts the offer from a Compose effect, after a frame.
        assertTrue(eventually { shadowOf(onboarding).peekNextStartedActivity() != null })
        val intent = shadowOf(onboarding).nextStartedActivity
        assertEquals(DataConfigId.AllAccessPostLogin, intent.getSerializableExtra(PostAuthActivity.CONFIG_ID))
        val activity = Robolectric.buildActivity(PostAuthActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[PostAuthViewModel::class.java]
        var shown: PostAuthUIState? = null
        activity.lifecycleScope.launch { viewModel.configState.collect { shown = it } }
        assertTrue(eventually { shown == PostAuthUIState.Hidden(isAuthType = false) })
        assertTrue(eventually { activity.isFinishing })
    }

    /**
     * Onboarding's sign-in step: the welcome screen's login button moves onboarding on to its sign-in step, which opens the
     * app's sign-in screen; an empty password is refused there with a message and the screen stays; leaving it signs
     * nobody in and brings the reader back to the welcome step.
     */
    @Test
    fun onboardingsSignInScreenRefusesAnEmptyPasswordAndLeavingItReturnsToWelcome() {
        val app = RuntimeEnvironment.getApplication()
        val onboarding = Robolectric.buildActivity(
            ComposeOnboardingActivity::class.java,
            Intent(app, ComposeOnboardingActivity::class.java),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val login = onboarding.composeNodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == "onboarding_welcome_login_button" }
        login.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(eventually { shadowOf(app).peekNextStartedActivity() != null })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SubauthLoginActivity::class.java.name, intent.component?.className)
        assertEquals(OnboardingStep.SubauthLoginPlaceholder, onboarding.navStateConductor.currentStep.value)
        val screen = Robolectric.buildActivity(SubauthLoginActivity::class.java, intent).setup()
        screen.get().requireViewById<TextView>(android.R.id.text1).text = "reader@example.com"
        screen.get().requireViewById<View>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().requireViewById<TextView>(android.R.id.message).run { isShown && text.isNotEmpty() })
        assertTrue(!screen.get().isFinishing)
        assertEquals(OnboardingStep.SubauthLoginPlaceholder, onboarding.navStateConductor.currentStep.value)
        screen.apply { get().finish() }.destroy()
        assertTrue(eventually { onboarding.navStateConductor.currentStep.value == OnboardingStep.Welcome })
    }

    /**
     * The sale takeover: on the launcher's home tab, with the beta setting that always shows it, the takeover opens
     * over the main screen for a signed-out reader; its learn-more button opens the All Access landing page.
     */
    @Test
    fun theSaleTakeoverOpensOnTheHomeTabAndItsLearnMoreOpensTheAllAccessLandingPage() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false)
            .putBoolean(BetaSettings.KEY_FSTO_ALWAYS_SHOW, true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun takeover() = main.supportFragmentManager.findFragmentByTag("FullScreenSaleTakeoverDialogFragment") as? FullScreenSaleTakeoverDialogFragment
        fun learnMore() = takeover()?.dialog?.window?.decorView?.let { composeRoots(it) }.orEmpty()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "full_screen_sale_takeover_learn_more" }
        assertTrue(eventually { learnMore() != null })
        learnMore()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(eventually { takeover() == null })
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LandingPageActivity::class.java.name, intent.component?.className)
        assertEquals(DataConfigId.AllAccess, intent.getSerializableExtra(LandingPageActivity.CONFIG_ID))
    }

    /**
     * The tracker settings: the screen opens with the reader's stored choice (trackers allowed) checked; tapping
     * the essential-only choice while online opts the reader out through the privacy client the app shares.
     */
    @Test
    fun trackerSettingsOptOutStoresTheReadersChoice() {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        online()
        val activity = Robolectric.buildActivity(GDPRTrackerSettingsActivity::class.java, Intent(app, GDPRTrackerSettingsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.pref_container) as GDPRTrackerSettingsFragment
        fun box(key: Int) = fragment.findPreference<CheckBoxPreference>(app.getString(key))!!
        assertTrue(box(R.string.settings_gdpr_opt_in_key).isChecked)
        box(R.string.settings_gdpr_opt_out_key).performClick()
        val purr = (app.generatedComponent() as ArticleActivityComponent.AppComponentImpl).purrManagerClientProvider.get() as PurrManagerClient
        assertTrue(eventually { purr.getOptOutStatus() == PurrGDPROptOutStatus.ALLOW_OPT_IN })
        assertTrue(box(R.string.settings_gdpr_opt_out_key).isChecked && !box(R.string.settings_gdpr_opt_in_key).isChecked)
    }

    /** The privacy web page: a link followed to a second page stays on that page once it has loaded. */
    @Test
    fun privacyWebPageStaysOnALinkedPageOnceItLoads() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(GDPRWebViewActivity::class.java, GDPRWebViewActivity.createIntent(app, "https://example.com/privacy")).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        shadowOf(webView).pushEntryToHistory("https://example.com/privacy")
        shadowOf(webView).pushEntryToHistory("https://example.com/cookies")
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://example.com/cookies")
        assertEquals("https://example.com/cookies", webView.url)
    }

    /**
     * The share sheet: opened over the main screen as an article's share action opens it (ShareSheetLauncher), it
     * shows the article's title and its share buttons, and a tapped button starts its share.
     */
    @Test
    fun theShareSheetOpenedForAnArticleShowsItsTitleAndShareButtons() {
        forgetComposeDispatch()
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("FreshInstallLaunch", false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShareSheetLauncher.showShareSheet(main, ShareBottomSheetRequest.ArticleShare("https://www.example.com/a.html", null, "An article", null))
        fun sheet() = (main.supportFragmentManager.findFragmentByTag("ShareBottomSheetDialogFragment") as? ShareBottomSheetDialogFragment)
            ?.dialog?.window?.decorView?.let { composeNodes(it) }.orEmpty()
        awaitFrames { sheet().withText(app.getString(unnamed.R.string.share_button_copy_link)) != null }
        assertTrue(sheet().withText("An article") != null)
        // The Email button (the tappable circle just before its label) opens a mail draft of the article through the chooser.
        val nodes = sheet()
        nodes[nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == app.getString(unnamed.R.string.share_button_mail) } == true } - 1].click()
        assertTrue(eventually { shadowOf(main).peekNextStartedActivity() != null })
        val draft = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:", draft.action to draft.dataString)
        assertEquals("An article" to "https://www.example.com/a.html", draft.getStringExtra(Intent.EXTRA_SUBJECT) to draft.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * The product landing page, opened by its intent as the overflow menu's Subscribe item builds it: for a signed-out
     * reader it shows the remote configuration's All Access page (headline, bullet) under the login button; the billing
     * stand-in's store has no price for its plans, so no offer is shown to buy (the price bar stays hidden); its Log in
     * opens the sign-in screen.
     */
    @Test
    fun theProductLandingPageShowsTheConfiguredPageWithNoOfferToBuyWithoutTheStoresPrices() {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        val graph = app.generatedComponent() as ArticleActivityComponent.AppComponentImpl
        (graph.remoteConfigClientProvider.get() as RemoteConfigClient).setValue("product_landing_page", """{"policy_messages": "Cancel anytime.",
            "hides_savings_badge": true, "all_access_package": {"headline": "All Access", "sub_headline": "Everything", "month_sku_id": "aa.month",
            "year_sku_id": "aa.year", "main_bullets": [{"title": "News", "subtitle": "every story"}]}}""")
        val intent = ProductLandingActivity.createIntent(app, RegiInterface.LINK_OVERFLOW, CampaignCodeSource.SUBSCRIBE, "Subscribe", null)
        val activity = Robolectric.buildActivity(ProductLandingActivity::class.java, intent).setup().get()
        fun shown(id: Int) = activity.findViewById<View>(id)!!.visibility == View.VISIBLE
        assertTrue(eventually { activity.findViewById<TextView>(R.id.header_text)!!.text.toString() == "All Access" && !shown(R.id.progress) })
        assertTrue(activity.findViewById<View>(R.id.bullet_container)!!.viewTexts().any { it.startsWith("News") })
        assertTrue(shown(R.id.login_button))
        assertTrue(!shown(R.id.bottom_bar))
        // Its Log in opens the sign-in screen.
        activity.findViewById<View>(R.id.login_button)!!.performClick()
        assertTrue(eventually { shadowOf(activity).peekNextStartedActivity() != null })
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(SubauthLoginActivity::class.java.name, login.component?.className)
        assertEquals(RegiInterface.REGI_WELCOME.name, login.getStringExtra(SubauthLoginActivity.EXTRA_REGI_INTERFACE))
        Robolectric.buildActivity(SubauthLoginActivity::class.java, login).setup().apply { get().finish() }.destroy()
    }

    /**
     * After a login from the menu the offer manager opens the post-login offer for an online non-subscriber; it shows the remote
     * configuration's offer (its legal copy) and, as the billing stand-in's store has no prices for its plans, no plan to
     * buy but the store's error; Back closes it. The post-registration offer shows the same.
     */
    @Test
    fun afterALoginThePostLoginOfferShowsTheOfferWithoutTheStoresPricesAndBackClosesIt() {
        val app = RuntimeEnvironment.getApplication() as NYTApplication
        val graph = app.generatedComponent() as ArticleActivityComponent.AppComponentImpl
        online()
        (graph.remoteConfigClientProvider.get() as RemoteConfigClient).setValue("product_landing_page", """{"policy_messages": "Cancel anytime.",
            "all_access_package": {"headline": "All Access", "month_sku_id": "aa.month", "year_sku_id": "aa.year", "main_bullets": []}}""")
        // The menu's Log in on a section screen: the reader signs in, and the offer manager opens the post-login offer.
        val host = Robolectric.buildActivity(SectionActivity::class.java, SectionLauncher.createIntent(app, "travel", "travel", "Travel")).setup().get()
        assertTrue(shadowOf(host).clickMenuItem(R.id.login))
        assertTrue(eventually { shadowOf(host).peekNextStartedActivity() != null })
        val login = Robolectric.buildActivity(SubauthLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        login.requireViewById<EditText>(android.R.id.text1).setText("reader@example.com")
        login.requireViewById<EditText>(android.R.id.text2).setText("a password")
        login.requireViewById<View>(android.R.id.button1).performClick()
        assertTrue(eventually { shadowOf(host).peekNextStartedActivity() != null })
        val offer = shadowOf(host).nextStartedActivity
        assertEquals(PostLoginOfferActivity::class.java.name, offer.component?.className)
        listOf(Robolectric.buildActivity(PostLoginOfferActivity::class.java, offer).setup().get(),
            Robolectric.buildActivity(PostRegiOfferActivity::class.java, PostRegiOfferActivity.createIntent(app)).setup().get()).forEach { activity ->
            fun shown(id: Int) = activity.findViewById<View>(id)!!.visibility == View.VISIBLE
            assertTrue(eventually { shown(R.id.container_error) && shown(R.id.container_bundle) })
            assertEquals(app.getString(R.string.post_offer_store_error), activity.findViewById<TextView>(R.id.container_error)!!.text.toString())
            assertEquals(listOf("Cancel anytime."), activity.findViewById<View>(R.id.container_legal)!!.viewTexts())
            assertTrue(!shown(R.id.container_store_info))
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    /** Lets the main looper and real time (Compose delays, background loads) run until [done], for at most a minute. */
    private fun eventually(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    private fun View.viewTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).viewTexts() }
        else -> emptyList()
    }

    /** The texts and test tags of what the activity's Compose content shows (its semantics). */
    private fun Activity.composeNodes() = composeRoots(window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }

    private fun Activity.composedTexts() =
        composeNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun Activity.composedTestTags() = composeNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    private fun composeRoots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
