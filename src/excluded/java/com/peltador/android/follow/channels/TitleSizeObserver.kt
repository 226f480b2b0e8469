/*
 * Rescales the onboarding header title whenever the observed value changes, multiplying that value
 * by the base header text size and applying the result in pixels.
 */
package com.peltador.android.follow.channels

import androidx.lifecycle.Observer
import com.peltador.android.extensions.setTextSizePx
import unnamed.Dimens
import unnamed.FollowOnboardingTitleBinding

internal class TitleSizeObserver<T>(
    private val binding: FollowOnboardingTitleBinding
) : Observer<T> {

    override fun onChanged(scale: T) {
        binding.followTitle
            .apply {
                // A non-Float value makes the cast throw. A scale of 1.0 keeps the base dimension
                // size unchanged.
                setTextSizePx(
                    (scale as Float) * binding
                        .root
                        .context
                        .resources
                        .getDimension(Dimens.follow_onboarding_header_text_size)
                )
            }

    }
}
