/*
 * Rescales the category name text whenever the observed value changes, treating that value as a
 * multiplier on the base category text size.
 */
package com.peltador.android.follow.channels

import androidx.lifecycle.Observer
import com.peltador.android.extensions.setTextSizePx
import unnamed.Dimens
import unnamed.FollowChannelCategoryBinding

internal class CategorySizeObserver<T>(
    private val binding: FollowChannelCategoryBinding
) : Observer<T> {

    override fun onChanged(scale: T) {
        binding.categoryName
            .apply {
                // The value must be a Float or the cast throws. For example, a scale of 1.5 on a
                // 20px dimension sets 30px.
                setTextSizePx(
                    (scale as Float) * binding
                        .root
                        .context
                        .resources
                        .getDimension(Dimens.follow_channel_category_text_size)
                )
            }

    }
}
