/*
 * Shows a primer screen with two subscription cards, basic and all-access, and opens a product
 * landing fragment for whichever card is tapped. onCreate injects dependencies through Dagger,
 * attaches this activity to the presenter and asks it to load data. The presenter sends ViewState
 * values back through render, which binds the card text and header from a loaded model and fills
 * in each card's price as its SKU details arrive. The registration interface, campaign code source
 * and referrer come from the launching intent on first creation, or from the saved bundle after
 * recreation, and are passed on to each fragment.
 */
package com.peltador.android.productlanding.plptest

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import com.google.android.material.snackbar.Snackbar
import com.peltador.android.dimodules.ComponentHolder
import com.peltador.android.dimodules.CoreComponents
import com.peltador.android.ecomm.storefront.data.models.StoreFrontSkuDetails
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.productlanding.ProductLandingModel
import com.peltador.android.productlanding.ProductLandingPackage
import com.peltador.android.productlanding.ProductLandingPrices
import com.peltador.android.productlanding.R
import com.peltador.android.productlanding.ViewFactory
import com.peltador.android.productlanding.event.BundlePrimerTappedEvent
import com.peltador.android.productlanding.event.PlpEventReporter
import java.io.Serializable
import javax.inject.Inject
import unnamed.DaggerProductLandingActivityComponent
import unnamed.DaggerProductLandingComponent
import unnamed.ProductLandingComponent
import unnamed.ProductLandingDependenciesProvider
import unnamed.ProductLandingModule

class ProductLaunchBundlePrimerActivity : AppCompatActivity(), PlpView {
    @Inject
    lateinit var viewFactory: ViewFactory
    @Inject
    lateinit var plpEventReporter: PlpEventReporter
    private lateinit var referringSrc: String
    private lateinit var campaignCodeSrc: CampaignCodeSource
    private lateinit var regiInterface: RegiInterface
    @Inject
    lateinit var presenter: PlpPresenter
    /**
     * One Slide instance is shared by both fragments, so they enter from the end edge over 400 ms.
     */
    private val enterTransition = Slide().apply {
        setDuration(400)
        slideEdge = Gravity.END
    }

    /**
     * A loaded state binds both cards and the header. Each price state writes only the price views
     * of its own card, so it does not overwrite the name, headline or colors set from the loaded
     * model.
     */
    override fun render(viewState: ViewState) {
        when (viewState) {
            is ViewState.LoadedState -> { bindBasicCard(viewState.modelVM.basicPackage)
                bindModel(viewState.modelVM)
                bindAllAccessCard(viewState.modelVM.allAccessPackage)
            }
            is ViewState.ErrorState -> showSnackbar(getString(viewState.errorMessage))
            is ViewState.AllAccessState -> bindAllAccessPrice(viewState.skuDetails)
            is ViewState.BasicState -> bindBasicPrice(viewState.skuDetails)
        }
    }

    private fun showSnackbar(msg: String) {
        Snackbar.make(
            findViewById(android.R.id.content),
            msg,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because presenter, viewFactory and plpEventReporter are lateinit
        // and are used later in this method.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle_primer)
        // The view is attached before loadData so that the presenter has somewhere to send the
        // states it produces.
        presenter.attachView(this)
        presenter.loadData()
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // This must run before any card tap or onSaveInstanceState, because both read the three
        // lateinit fields it sets.
        restoreState(savedInstanceState)
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        // On first creation the values come from the extras written by createIntent; after
        // recreation they come from the keys written by onSaveInstanceState. A missing referrer
        // becomes an empty string, while a missing campaign code or registration interface makes
        // its cast throw.
        if (savedInstanceState == null) {
            campaignCodeSrc = intent.getSerializableExtra("EX_CAMPAIGN_CODE") as CampaignCodeSource
            referringSrc = intent.getStringExtra("EX_REFERRER") ?: ""
            regiInterface = intent.getSerializableExtra("EX_REGI_INTERFACE") as RegiInterface
        } else {
            campaignCodeSrc = savedInstanceState.getSerializable("EX_CAMPAIGN_CODE") as CampaignCodeSource
            referringSrc = savedInstanceState.getString("EX_REFERRER") ?: ""
            regiInterface = savedInstanceState.getSerializable("EX_REGI_INTERFACE") as RegiInterface
        }
    }

    /**
     * The keys match the intent extra keys, so restoreState reads both sources by the same names.
     * Each cast to Serializable throws unless the object's runtime type implements it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("EX_REFERRER", referringSrc)
        outState.putSerializable("EX_REGI_INTERFACE", regiInterface as Serializable)
        outState.putSerializable("EX_CAMPAIGN_CODE", campaignCodeSrc as Serializable)
    }

    private fun injectDependencies() {
        val dependencies = (application as ProductLandingDependenciesProvider).provideProductLandingDependencies()
        val provider = (application as ComponentHolder).getOrCreate(ProductLandingComponent::class.java
        ) {
            DaggerProductLandingComponent.builder()
                .productLandingDependencies(dependencies)
                .productLandingModule(ProductLandingModule())
                .coreComponent(CoreComponents.fromApplication(application))
                .build()
        }
        DaggerProductLandingActivityComponent.builder()
            .activity(this)
            .productLandingComponent(provider)
            .build()
            .inject(this)
    }

    /**
     * Child ids are looked up inside the card view, so they resolve to this card's views and not
     * to the same ids in the all-access card. For example, a package named "Basic" gives the name
     * line "Basic " followed by the subscription string. If the card view is missing, the safe
     * call skips all binding.
     */
    private fun bindBasicCard(basicPackage: ProductLandingPackage) {
        findViewById<View>(R.id.cardBasicSubscription)?.apply {
            findViewById<View>(R.id.backgroundColor).setBackgroundColor(ContextCompat.getColor(context, R.color.product_landing_basic))
            findViewById<AppCompatTextView>(R.id.subPackageName).text = "${basicPackage.name} ${getString(R.string.subscription)}"
            findViewById<AppCompatTextView>(R.id.subPackageHeadline).text = basicPackage.description
            findViewById<AppCompatTextView>(R.id.learnMoreButton).setTextColor(ContextCompat.getColor(context, R.color.plp_basic_learn_more))
            this.visibility = View.VISIBLE
            // A tap opens the basic fragment and reports a BASIC bundle tap.
            this.setOnClickListener {
                showBasicFragment()
                plpEventReporter.reportBundlePrimerTapped(BundlePrimerTappedEvent.BundleAttribute.BASIC)
            }
        }
    }

    /**
     * This mirrors bindBasicCard but uses the all-access colors, the all-access fragment and the
     * ALL_ACCESS event.
     */
    private fun bindAllAccessCard(allAccessPackage: ProductLandingPackage) {
        findViewById<View>(R.id.cardAllAccessSubscription)?.apply {
            findViewById<View>(R.id.backgroundColor).setBackgroundColor(ContextCompat.getColor(context, R.color.product_landing_all_access))
            findViewById<AppCompatTextView>(R.id.subPackageName).text = "${allAccessPackage.name} ${getString(R.string.subscription)}"
            findViewById<AppCompatTextView>(R.id.subPackageHeadline).text = allAccessPackage.description
            findViewById<AppCompatTextView>(R.id.learnMoreButton).setTextColor(ContextCompat.getColor(context, R.color.plp_all_access_learn_more))
            this.visibility = View.VISIBLE
            this.setOnClickListener {
                showAllAccessFragment()
                plpEventReporter.reportBundlePrimerTapped(BundlePrimerTappedEvent.BundleAttribute.ALL_ACCESS)
            }
        }
    }

    private fun bindModel(modelVM: ProductLandingModel) {
        findViewById<AppCompatTextView>(R.id.toolbarTitle).text = modelVM.title
        findViewById<AppCompatTextView>(R.id.subscriptionPromoHeader).text = viewFactory.formatBrandMessaging(modelVM.brandMessaging)
    }

    /**
     * The introductory price text is set on every call. When introductoryPrice is null, the
     * subscriptionPrice view is left as it was and is not made visible here.
     */
    private fun bindAllAccessPrice(skuDetails: StoreFrontSkuDetails) {
        findViewById<View>(R.id.cardAllAccessSubscription).let {
            it.findViewById<AppCompatTextView>(R.id.subscriptionIntroductoryPrice).text = ProductLandingPrices.introductoryPriceText(skuDetails)
            // The list price is shown, struck through, only when an introductory price exists.
            // The strike-through flag is added to the existing paint flags.
            if (skuDetails.introductoryPrice != null) {
                findViewById<View>(R.id.cardAllAccessSubscription).apply {
                    findViewById<AppCompatTextView>(R.id.subscriptionPrice)
                        .apply {
                                this.text = skuDetails.price
                                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                visibility = View.VISIBLE
                            }
                }
            }
        }
    }

    /**
     * Basic-card counterpart of bindAllAccessPrice, with the same rule: the list price is struck
     * through and shown only when an introductory price exists.
     */
    private fun bindBasicPrice(skuDetails: StoreFrontSkuDetails) {
        findViewById<View>(R.id.cardBasicSubscription).let {
            it.findViewById<AppCompatTextView>(R.id.subscriptionIntroductoryPrice).text = ProductLandingPrices.introductoryPriceText(skuDetails)
            if (skuDetails.introductoryPrice != null) {
                findViewById<View>(R.id.cardBasicSubscription).apply {
                    findViewById<AppCompatTextView>(R.id.subscriptionPrice)
                        .apply {
                                this.text = skuDetails.price
                                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                visibility = View.VISIBLE
                            }
                }
            }
        }
    }

    /**
     * The fragment receives the restored navigation values, with false as its last argument;
     * showAllAccessFragment passes true. It replaces the root container and goes onto the back
     * stack as "BASIC", so Back returns to the primer.
     */
    private fun showBasicFragment() = PlpFragment.newInstance(regiInterface, campaignCodeSrc, referringSrc, false).let {
            it.enterTransition = enterTransition
            supportFragmentManager.beginTransaction().run {
                replace(R.id.plp_test_activity_root,
                    it)
                addToBackStack("BASIC")
                commit()
            }
        }

    /**
     * Same as showBasicFragment, but passes true and uses the back-stack name "ALL_ACCESS".
     */
    private fun showAllAccessFragment() = PlpFragment.newInstance(regiInterface, campaignCodeSrc, referringSrc, true).let {
            it.enterTransition = enterTransition
            supportFragmentManager.beginTransaction().run {
                replace(R.id.plp_test_activity_root,
                    it)
                addToBackStack("ALL_ACCESS")
                commit()
            }
        }

    companion object {

        /**
         * Writes the three extras that restoreState reads on first creation. Both objects are cast
         * to Serializable, which throws unless they implement it. FLAG_ACTIVITY_NEW_TASK lets this
         * intent start the activity from a context that is not an activity.
         */
        fun createIntent(context: Context,
                         regiInterface: RegiInterface,
                         campaignCode: CampaignCodeSource,
                         referingSrc: String): Intent {

            return Intent(context, ProductLaunchBundlePrimerActivity::class.java).apply {
                putExtra("EX_REGI_INTERFACE", regiInterface as Serializable)
                putExtra("EX_CAMPAIGN_CODE", campaignCode as Serializable)
                putExtra("EX_REFERRER", referingSrc)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
