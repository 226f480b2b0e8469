/*
 * Shows a four-page onboarding carousel with three buttons: register by email, dismiss, or check
 * the subscription and close. Dependencies are injected before the base onCreate runs. The layout
 * and carousel are then built, and click listeners send each button down a path that ends in
 * finish(). The registration path runs as an Rx subscription kept in a CompositeDisposable.
 */
package com.peltador.android.welcome.ftux

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayout
import com.peltador.android.AppR
import com.peltador.android.R
import com.peltador.android.analytics.event.RegiWallScreen
import com.peltador.android.dimodules.ActivityComponentFactory
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.entitlements.EcommClient
import com.peltador.android.extensions.addDisposable
import com.peltador.android.productlanding.LaunchProductLandingHelper
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.AppSchedulers
import unnamed.Consumer

class RegistrationActivity : AppCompatActivity() {

    @Inject
    lateinit var ecommClient: EcommClient

    @Inject
    lateinit var launchProductLandingHelper: LaunchProductLandingHelper
    /**
     * Every login tap by an unregistered user adds a new subscription here, and onDestroy clears
     * them all.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Bound to the subscribe button: it asks the ecomm client to check the subscription, then
     * closes the screen at once without waiting for any result.
     */
    private fun skip() {
        ecommClient.checkSubscription()
        // The product landing launch is disabled
        if (1 == 0) {
            val title = RegiWallScreen.WELCOME_CREATE_ACCOUNT.title()
            launchProductLandingHelper.launchProductLanding(CampaignCodeSource.SPLASH, RegiInterface.REGI_WELCOME, title)
        }
        finish()
    }

    private fun setupCarousel() {
        val inflater = LayoutInflater.from(this)
        // All four pages come from one layout and differ only in the headline, icon and tag set
        // below. Inflating with a null parent means the root's layout_ attributes are not applied.
        val firstView = inflater.inflate(R.layout.primer_carousel_page, null, false)
        val secondView = inflater.inflate(R.layout.primer_carousel_page, null, false)
        val thirdView = inflater.inflate(R.layout.primer_carousel_page, null, false)
        val fourthView = inflater.inflate(R.layout.primer_carousel_page, null, false)

        // Setup first carousel page
        val firstPageHeadline = firstView.findViewById<TextView>(AppR.id.headline_text)
        firstPageHeadline.text = getString(R.string.regi_primer_headline_1)

        val firstPageIcon = firstView.findViewById<AppCompatImageView>(AppR.id.primer_icon)
        firstPageIcon.setImageDrawable(getDrawable(R.drawable.bg_welcome_lock_icon))

        // Setup second carousel page
        val secondPageHeadline = secondView.findViewById<TextView>(AppR.id.headline_text)
        secondPageHeadline.text = getString(R.string.regi_primer_headline_2)

        val secondPageIcon = secondView.findViewById<AppCompatImageView>(AppR.id.primer_icon)
        secondPageIcon.setImageDrawable(getDrawable(R.drawable.bg_welcome_podcast_icon))

        // Setup third carousel page
        val thirdPageHeadline = thirdView.findViewById<TextView>(AppR.id.headline_text)
        thirdPageHeadline.text = getString(R.string.regi_primer_headline_3)

        val thirdPageIcon = thirdView.findViewById<AppCompatImageView>(AppR.id.primer_icon)
        thirdPageIcon.setImageDrawable(getDrawable(R.drawable.bg_welcome_crossword_icon))

        // Setup fourth carousel page
        val fourthPageHeadline = fourthView.findViewById<TextView>(AppR.id.headline_text)
        fourthPageHeadline.text = getString(R.string.regi_primer_headline_4)

        val fourthPageIcon = fourthView.findViewById<AppCompatImageView>(AppR.id.primer_icon)
        fourthPageIcon.setImageDrawable(getDrawable(R.drawable.bg_welcome_comment_icon))

        firstView.tag = "LockPage"
        secondView.tag = "PodcastPage"
        thirdView.tag = "CrosswordPage"
        fourthView.tag = "CommentsPage"

        // List order is page order: lock, podcast, crossword, comments.
        val carouselViewPages = mutableListOf<View>().apply {
            add(firstView)
            add(secondView)
            add(thirdView)
            add(fourthView)
        }

        val adapter = CarouselAdapter(carouselViewPages)

        findViewById<AutoScrollingCarouselView>(AppR.id.primer_view).adapter = adapter

        // setupWithViewPager creates one dot per adapter page (four here) and follows the pager as
        // it scrolls. This compiles only because AutoScrollingCarouselView is a ViewPager.
        findViewById<TabLayout>(AppR.id.primer_carousel_dot_indicator)
                .setupWithViewPager(findViewById<AutoScrollingCarouselView>(AppR.id.primer_view))
    }

    private fun inject() {
        ActivityComponentFactory.INSTANCE.create(this).inject(this)
    }

    /**
     * Users who are already registered just leave. A CANCEL response is filtered out, so the
     * screen stays open for another try. Any other response closes the screen, and errors are only
     * logged, which also leaves it open.
     */
    private fun register() {
        if (ecommClient.isRegistered) {
            finish()
        } else {
            val title = RegiWallScreen.WELCOME_CREATE_ACCOUNT.title()
            compositeDisposable.addDisposable(ecommClient.emailRegister(RegiInterface.REGI_WELCOME, title)
                    .observeOn(AppSchedulers.mainThread())
                    .filter(NotCancelledFilter.instance)
                    .subscribe(Consumer {
                        this.finish()
                    }, RegistrationErrorHandler.instance))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the injected fields are set before any base-class setup
        // could read them.
        inject()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        setupCarousel()
        findViewById<Button>(AppR.id.login_button).setOnClickListener { register() }
        findViewById<TextView>(AppR.id.not_now_button).setOnClickListener { this.finish() }
        findViewById<Button>(AppR.id.subscribe_button).setOnClickListener { skip() }
    }

    override fun onDestroy() {
        // Disposes a registration still in flight, so its finish callback cannot fire on a
        // destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        fun createRegistrationIntent(context: Context): Intent {
            return Intent(context, RegistrationActivity::class.java)
        }
    }
}
