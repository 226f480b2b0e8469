/*
 * Builds view holders for the channel list by view type. Type 0 gives a category row, type 2 an
 * onboarding header, and any other type a layout chosen by ChannelViewProvider. Category and
 * header rows subscribe to textSizeEvent through the lifecycle owner, so their text rescales
 * whenever it emits. The header text is read as annotated styled text, and its font annotations
 * become typeface and letter-spacing spans.
 */
package com.peltador.android.follow.channels

import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.a0
import com.peltador.android.designsystem.text.CustomTypefaceSpan
import com.peltador.android.designsystem.text.LetterSpacingSpan
import com.peltador.android.follow.common.applySpan
import com.peltador.android.follow.common.updateText
import unnamed.FollowChannelCategoryBinding
import unnamed.FollowOnboardingTitleBinding
import unnamed.Fonts

/**
 * lifecycleOwner may be null by default, but view types 0 and 2 dereference it with !!. Those
 * types therefore need a non-null owner, and only the other types work without one.
 */
internal class ChannelAdapterViewFactory(
    private val inflater: LayoutInflater,
    isOnboarding: Boolean = false,
    private val textSizeEvent: LiveData<Float> = a0(),
    private val lifecycleOwner: LifecycleOwner? = null
) {

    /**
     * Picks the layout for every view type other than 0 and 2.
     */
    private val viewProvider: ChannelViewProvider = ChannelViewProvider(isOnboarding)

    /**
     * The when branches are ordered: 0 and 2 are matched first, and any other value is passed to
     * viewProvider.layoutFor.
     */
    fun createViewHolder(viewType: Int, parent: ViewGroup): ChannelStatus =
        when (viewType) {
            // channel category row
            0 ->
                FollowChannelCategoryBinding.inflate(inflater, parent, false).apply {
                        // Each inflated category row adds its own observer. LiveData delivers the
                        // latest value once the owner is active and drops the observer when the
                        // owner is destroyed.
                        textSizeEvent.observe(lifecycleOwner!!, CategorySizeObserver(this))
                    }
                    .root.let { view ->
                        CategoryViewHolder(
                            view
                        )
                    }

            // onboarding header
            2 ->
                FollowOnboardingTitleBinding.inflate(inflater, parent, false).apply {
                    // The header rescales the same way as the category rows but uses its own base
                    // dimension.
                    textSizeEvent.observe(lifecycleOwner!!, TitleSizeObserver(this))
                    // The cast requires the string resource to carry styling. A plain string is
                    // not a SpannedString and would throw ClassCastException.
                    root.context.let { context ->
                        val headerString = context.getText(com.peltador.android.R.string.follow_onboarding_header) as SpannedString
                        // The lambda receives each annotation together with the text being built.
                        // Only annotations keyed "font" add spans, and values other than "title"
                        // or "subtitle" add nothing.
                        followTitle.text = updateText(headerString) { annotation, newText ->
                            if (annotation.key == "font") {
                                when (annotation.value) {
                                    "title" -> {
                                        // A "title" annotation gets the bold typeface over its
                                        // range.
                                        CustomTypefaceSpan(
                                            context,
                                            Fonts.font_chelt_bold
                                        ).also { ctf ->
                                            applySpan(
                                                newText,
                                                annotation,
                                                ctf
                                            )
                                        }
                                    }
                                    "subtitle" -> {
                                        // A "subtitle" annotation gets the light typeface over its
                                        // range.
                                        CustomTypefaceSpan(
                                            context,
                                            Fonts.font_chelt_light
                                        ).also { ctf ->
                                            applySpan(
                                                newText,
                                                annotation,
                                                ctf
                                            )
                                        }
                                            .also {
                                                // A second span over the same range adds 0.01f
                                                // letter spacing on top of the light typeface.
                                                applySpan(
                                                    newText,
                                                    annotation,
                                                    LetterSpacingSpan(0.01f)
                                                )
                                            }
                                    }
                                    else -> null
                                }
                            }
                        }
                    }
                }
                .root
                .let { view -> HeaderViewHolder(view) }

            else ->
                inflater.inflate(viewProvider.layoutFor(viewType), parent, false)
                    .let { view ->
                        ChannelItemViewHolder(
                            view
                        )
                    }
        }
}
