/*
 * Shows one article inside a child fragment container and serves as the SingleArticleView for
 * SingleAssetPresenter. On resume it binds the presenter. If the container holds no child yet, it
 * asks the presenter to load the asset from the fragment arguments. Otherwise it fetches the asset
 * on an io thread and hands it to the host activity on the main thread. The view callbacks either
 * build a child fragment through the chooser and factory, or start another activity and finish
 * this one. On pause the presenter is unbound and pending subscriptions are cleared.
 */
package com.peltador.android

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.peltador.android.R
import com.peltador.android.analytics.event.video.VideoReferringSource
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AudioAsset
import com.peltador.android.fragment.article.ArticleFragmentChooser
import com.peltador.android.fragment.article.ArticleFragmentFactory
import com.peltador.android.fragment.article.ArticleFragmentType
import com.peltador.android.fragment.article.WebFragment
import com.peltador.android.media.vrvideo.FullScreenVrActivity
import com.peltador.android.menu.ArticleMenuHandler
import com.peltador.android.navigation.factory.AudioActivityFactory
import com.peltador.android.utils.snackbar.SnackbarActions
import com.peltador.android.utils.snackbar.SnackbarFactory
import com.peltador.android.utils.snackbar.SnackbarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import unnamed.Logger as ErrorLogger
import unnamed.SingleArticleView
import unnamed.SingleAssetPresenter

class SingleArticleFragment : ArticleBaseFragment(), SingleArticleView {

    lateinit var articleFragmentFactory: ArticleFragmentFactory

    lateinit var chooser: ArticleFragmentChooser

    private lateinit var progressIndicator: View
    /**
     * Last asset passed to showAsset or showWebArticle; the web path can set it to null.
     */
    private var currentAsset: Asset? = null

    lateinit var singleAssetPresenter: SingleAssetPresenter

    lateinit var snackbarUtil: SnackbarUtil

    /**
     * Holds the fetch subscription made in onResume, cleared in onPause so a pending result is
     * dropped once the fragment pauses.
     */
    private val disposables = CompositeDisposable()

    /**
     * Returns null while the fragment has no host, because childFragmentManager throws then;
     * otherwise it returns the first child, or null when there are none.
     */
    private fun firstChildFragment(): Fragment? = if (isAdded) {
        childFragmentManager.fragments.getOrNull(0)
    } else {
        null
    }

    private fun showInChildContainer(fragment: Fragment) {
        // Copies this fragment's visibility hint onto the new child before it is placed, matching
        // what setUserVisibleHint forwards later.
        fragment.setUserVisibleHint(userVisibleHint)
        childFragmentManager.m().apply {
            s(R.id.fragment_container, fragment)
            j()
        }
    }

    override fun showAsset(asset: Asset) {
        currentAsset = asset

        // Any of the four extras may be missing and is then passed to the factory as null;
        // requireArguments throws if the fragment has no arguments at all.
        val arguments = requireArguments()
        val contentSrc = arguments.getString("com.peltador.android.extra.CONTENT_SRC")
        val webUrlQuery = arguments.getString("com.peltador.android.EXTRA_WEB_URL_QUERY_EXTRA")
        val assetUrl = arguments.getString("com.peltador.android.extra.ASSET_URL")
        val uri = arguments.getString("com.peltador.android.extra.ASSET_URI")

        val type = chooser.chooseType(asset)

        // BLANK means no article fragment fits the asset, so no child is created; an indefinite
        // snackbar's OK button finishes the activity, and a null snackbar is logged instead.
        if (type == ArticleFragmentType.BLANK) {
            // A null assetType is formatted into the message as an empty string.
            val message = getString(R.string.blank_fragment_unsupported_message, asset.assetType
                    ?: "")

            SnackbarFactory.createSnackbar(requireActivity(),
                    message,
                    Snackbar.LENGTH_INDEFINITE,
                    getString(R.string.dialog_btn_ok)) {
                requireActivity().finish()
            }?.show() ?: ErrorLogger.e(
                    Exception("Snackbar is null"))

            ErrorLogger.i(Exception("Type is BLANK, Article is not supported at this time"))
        } else {
            val fragment = articleFragmentFactory.createFragment(asset,
                    webUrlQuery,
                    contentSrc,
                    uri,
                    assetUrl,
                    type)
            // requireActivity throws IllegalStateException when detached; that is logged and the
            // child is then not shown.
            val activity = try {
                requireActivity()
            } catch (e: IllegalStateException) {
                ErrorLogger.i(e)
                null
            }
            // The host must implement SingleArticleFragmentContainer or the cast throws; it learns
            // of the fragment before it is placed in the container.
            if (activity != null) {
                (activity as SingleArticleFragmentContainer).onFragmentCreated(asset, fragment)
                showInChildContainer(fragment)
            }
        }
    }

    /**
     * The full-screen VR activity gets the asset id and safe uri, and this activity then finishes.
     */
    override fun openVrAsset(asset: Asset) {
        val intent = FullScreenVrActivity.getStartIntent(requireActivity(),
                VideoReferringSource.ARTICLE_FRONT,
                asset.getAssetId(),
                asset.getSafeUri())
        startActivity(intent)
        requireActivity().finish()
    }

    override fun showWebArticle(url: String,
                                uri: String?,
                                asset: Asset?) {
        currentAsset = asset
        // Both casts require the host to be a BaseAppCompatActivity whose menu manager holds an
        // ArticleMenuHandler; the handler receives the asset even when it is null.
        val summaryAction = (requireActivity() as BaseAppCompatActivity).menuManager.get()
        (summaryAction as ArticleMenuHandler).setAsset(asset)
        // The meter override is false when the extra is absent.
        val openMeter: Boolean = requireArguments().getBoolean("com.peltador.android.extra.METER_OVERRIDE", false)
        showInChildContainer(
                WebFragment.newInstance(
                        url,
                        uri,
                        asset,
                        openMeter,
                        true,
                        false
                )
        )
    }

    override fun openAudioAsset(audioAsset: AudioAsset) {
        // The referring source extra is required; if it is missing, !! throws NullPointerException
        // before any activity starts.
        val source = requireArguments().getString("ARTICLE_REFERRING_SOURCE")!!
        startActivity(
                AudioActivityFactory.createIntent(requireActivity().applicationContext,
                        audioAsset.safeUri,
                        audioAsset.urlOrEmpty,
                        source,
                        false))
        requireActivity().finish()
    }

    override fun hideProgress() {
        progressIndicator.visibility = View.GONE
    }

    override fun showProgress() {
        progressIndicator.visibility = View.VISIBLE
    }

    override fun showErrorMessage(message: Int) {
        // Retrying reruns loadAsset with the same fragment arguments.
        SnackbarActions.showRetrySnackbar(snackbarUtil,
                resources.getString(message)) {
            singleAssetPresenter.loadAsset(
                    requireArguments())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_single_article, container, false)
        progressIndicator = v.findViewById(R.id.progress_indicator)
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // The presenter is unbound first, then the fetch is disposed, so no callback or result
        // reaches a paused fragment.
        singleAssetPresenter.unbind()
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        singleAssetPresenter.bind(this)
        // A null result for fragment_container means this is a first load; the presenter then
        // drives one of the view callbacks.
        if (childFragmentManager.i0(R.id.fragment_container) == null) {
            singleAssetPresenter.loadAsset(requireArguments())
        } else {
            // The child fragment already exists, so only hand the fetched asset to the container
            val single = singleAssetPresenter.fetchAsset(requireArguments())

            // The work is subscribed on io and observed on the main thread so onAssetLoaded runs
            // on the UI thread; errors are only logged.
            disposables += single
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = { ErrorLogger.e(it) },
                            onSuccess = { asset: Asset -> (requireActivity() as SingleArticleFragmentContainer).onAssetLoaded(asset) }
                    )
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Passes the updated hint down to the first child so the article inside sees the same
        // visibility.
        firstChildFragment()?.setUserVisibleHint(userVisibleHint)
    }

    override fun openFullscreenMedia(asset: Asset) {
        val intent = Intent(requireActivity(), FullscreenMediaActivity::class.java)
        // FILL_IN_DATA copies the current activity intent's data onto the new intent, because the
        // new intent has none of its own.
        intent.fillIn(requireActivity().intent, Intent.FILL_IN_DATA)
        startActivity(intent)
        requireActivity().finish()
    }
}
