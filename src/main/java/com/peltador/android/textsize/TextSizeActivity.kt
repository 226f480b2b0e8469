/*
 * Builds the text size screen in code: a vertical RadioGroup with one button per size, in the view
 * model's order. A tap is passed to the view model, and while the screen is started the checked
 * button follows the view model's selected size.
 */
package com.peltador.android.textsize

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.R
import com.peltador.android.media.audio.AudioState
import kotlinx.coroutines.launch

/**
 * Lets the reader pick the text size (settings, the options menu's text size entry): one row a
 * size; a pick is stored and applied at once through [TextSizeViewModel].
 */
class TextSizeActivity : Hilt_TextSizeActivity() {

    @JvmField
    var audioState: AudioState? = null

    private val viewModel: TextSizeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.action_text_size)
        val group = RadioGroup(this).apply { orientation = LinearLayout.VERTICAL }
        viewModel.sizes.forEachIndexed { index, size ->
            group.addView(RadioButton(this).apply {
                // A button's id is its index plus one, so the third size gets id 3. The listener
                // and the collector undo and redo that same offset.
                id = index + 1
                setText(size.nameRes)
            })
        }
        // getOrNull drops ids that match no size, such as the -1 a cleared group reports.
        group.setOnCheckedChangeListener { _, checkedId ->
            viewModel.sizes.getOrNull(checkedId - 1)?.let(viewModel::onSizeSelected)
        }
        setContentView(group)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedSize.collect { size ->
                    val id = viewModel.sizes.indexOf(size) + 1
                    // Calling check only when the id differs keeps a size just picked by tapping
                    // from firing the change listener again.
                    if (group.checkedRadioButtonId != id) group.check(id)
                }
            }
        }
    }
}
