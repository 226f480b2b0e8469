/*
 * Shows an error page whose message depends on an ErrorType stored by name in the fragment
 * arguments. newInstance writes that name, and both onViewCreated and onDataReady read it back and
 * convert it with valueOf. onViewCreated uses it to pick the message text, while onDataReady uses
 * it to send a page-view event only in the OFFLINE case. The back button hands control to the
 * activity's back handling.
 */
package com.peltador.xwords.hybrid.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.android.eventtracker.EventTracker
import com.peltador.xwords.hybrid.R
import com.peltador.xwords.hybrid.databinding.HybridErrorViewBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import unnamed.BlockingEvent
import unnamed.EventPayload
import unnamed.TrackerEvent

class SpellingBeeErrorFragment : SpellingBeePage(R.layout.hybrid_error_view) {

    private lateinit var binding: HybridErrorViewBinding
    override val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    private fun errorMessageRes(type: ErrorType): Int = when (type) {
        ErrorType.OFFLINE -> R.string.user_offline_notice
        ErrorType.GENERIC -> R.string.generic_webview_error_msg
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HybridErrorViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(ERROR_TYPE_KEY)?.let {
            // valueOf throws IllegalArgumentException if the stored name matches no constant; when
            // the key is absent, the layout's own text stays.
            binding.errorText.text = getString(errorMessageRes(ErrorType.valueOf(it)))
        }
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onDataReady() {
        arguments?.getString(ERROR_TYPE_KEY)?.run {
            // GENERIC falls through to the else branch and records no event.
            when (ErrorType.valueOf(this)) {
                ErrorType.OFFLINE -> EventTracker.trackEvent(
                    pageContext,
                    TrackerEvent.PageViewEvent(),
                    EventPayload.fromBlock(BlockingEvent("spelling-bee", "offline"))
                )
                else -> Unit
            }
        }
    }

    companion object {
        const val ERROR_TYPE_KEY = "ERROR_TYPE_KEY"
        fun newInstance(errorType: ErrorType): SpellingBeeErrorFragment {
            val args = Bundle().apply {
                // The enum is stored by name because both readers restore it with valueOf.
                putString(ERROR_TYPE_KEY, errorType.name)
            }

            val cfv = SpellingBeeErrorFragment()
            cfv.arguments = args

            return cfv
        }
    }

    enum class ErrorType {
        OFFLINE,
        GENERIC
    }
}
