/*
 * Hosts the spelling bee web page inside the base hybrid fragment. onCreate fetches an
 * activity-scoped view model. onViewCreated starts collecting the user config flow, and each
 * emission goes to a UserConfigCollector, which builds a web view and calls initWebView.
 * initWebView sets the background and assembles the header, web view and initializer configs plus
 * the JavaScript bridges, then attaches a client that logs errors.
 */
package com.peltador.xwords.hybrid.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.peltador.xwords.hybrid.GamesHybridManager
import com.peltador.xwords.hybrid.HybridWebViewClient
import com.peltador.xwords.hybrid.R
import com.peltador.xwords.hybrid.WebViewInitializer
import com.peltador.xwords.hybrid.config.Environments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import unnamed.AccountBridge
import unnamed.ActivityBridge
import unnamed.DefaultBridge
import unnamed.EventSubjectBridge
import unnamed.HybridWebHeaderConfig
import unnamed.HybridWebViewConfig
import unnamed.LoadStateBridge
import unnamed.PageContextBridge
import unnamed.UserConfig
import unnamed.UserConfigBridge

@ExperimentalCoroutinesApi
class SpellingBeeHybridFragment : BaseHybridFragment() {
    /**
     * The stored preference holds a spelling bee URL, and the default is the PROD one; first()
     * picks the Environments entry with the same spellingBeeUrl and throws NoSuchElementException
     * if none matches. Because of requireActivity, the first access needs an attached fragment.
     */
    internal val environment: Environments by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireActivity().applicationContext)
            .getString("SPELLING_BEE_ENV_KEY", Environments.PROD.spellingBeeUrl)!!.let { envString ->
                Environments.values().first { it.spellingBeeUrl == envString }
            }
    }

    private lateinit var viewModel: SpellingBeeViewModel

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the activity means the AccountBridge callbacks emit on the
        // instance the activity and its other fragments share.
        viewModel = ViewModelProvider(requireActivity()).get(SpellingBeeViewModel::class.java)
    }

    @FlowPreview
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launch is called on the fragment itself as the coroutine scope, so collection runs in
        // that scope and ends with it.
        launch {
            GamesHybridManager.userConfigFlow().collect(
                UserConfigCollector(
                    this@SpellingBeeHybridFragment,
                    savedInstanceState,
                    view
                )
            )
        }
    }

    @FlowPreview
    fun initWebView(
        bundle: Bundle?,
        userConfig: UserConfig,
        baseUrl: String
    ) {
        webView.setBackgroundColor(
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                R.color.spellingBeePrimary
            )
        )

        val config = bridgeConfig
        // The header carries the user's subscription state and whether the feature flags are
        // enabled.
        val headerConfig = HybridWebHeaderConfig(userConfig.isSubscribed, featureFlags.isEnabled())
        val webViewConfig = HybridWebViewConfig(
            config,
            headerConfig,
            requireActivity().application,
            hybridLiveDataCreator,
            deviceConfig
        )
        val webViewInitializer = WebViewInitializer(
            baseUrl,
            userAgent,
            webViewConfig,
            Dispatchers.IO,
            Dispatchers.Main,
            job,
            moshi
        )
        // LoadStateBridge reads IS_LOADED_KEY from the saved state, giving false on first creation
        // or when the key is missing.
        val jsObjects = mutableSetOf(
            ActivityBridge(requireActivity()),
            UserConfigBridge(userConfig),
            DefaultBridge(),
            EventSubjectBridge(eventSubject),
            PageContextBridge(pageContext),
            LoadStateBridge(bundle?.getBoolean("IS_LOADED_KEY", false) ?: false),
            AccountBridge(
                { viewModel.emitSubscribeEvent() },
                { viewModel.emitLoginEvent() }
            )
        )
        // The spread operator passes the bridges to initialize as separate vararg arguments.
        webView.initialize(webViewInitializer, *jsObjects.toTypedArray())
        // The client runs with this fragment's coroutine context and reports errors through
        // WebViewErrorLogger, which only logs them.
        webView.setWebViewClient(
            HybridWebViewClient(
                coroutineContext,
                WebViewErrorLogger()
            )
        )
    }
}
