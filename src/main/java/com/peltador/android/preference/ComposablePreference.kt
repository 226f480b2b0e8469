/*
 * Lets a settings preference draw its row with Compose. The row uses a compose layout whose view
 * also carries the hosting fragment. On each bind, the content is rebuilt inside a provider that
 * exposes that fragment, and then the subclass's composeContent runs.
 */
package com.peltador.android.preference

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.peltador.android.utils.composeutils.ComposeViewWithFragment
import com.peltador.android.R.attr as AttrIds
import unnamed.FragmentLocals
import com.peltador.android.R.layout as LayoutIds

abstract class ComposablePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.preferenceStyle,
    defStyleRes: Int = 0,
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    init {
        layoutResource = LayoutIds.layout_compose
        // The row is not selectable, so taps reach only what the composable content itself
        // handles.
        isSelectable = false
    }

    /**
     * Subclasses draw their row here and can read the fragment supplied through FragmentLocals.
     */
    @Composable
    abstract fun composeContent()

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The cast throws ClassCastException unless the inflated root of layout_compose is a
        // ComposeViewWithFragment.
        val view = holder.itemView as ComposeViewWithFragment
        // Each bind calls setContent again, which replaces whatever that recycled view showed
        // before.
        view.setContent { ComposablePreference.bindContent(view, this) }
    }

    companion object {
        // Exposes the hosting fragment to the preference's composable content
        @Composable
        private fun bindContent(
            view: ComposeViewWithFragment,
            composablePreference: ComposablePreference,
        ) {
            CompositionLocalProvider(FragmentLocals.localFragment() provides view.fragment) {
                ComposablePreference.renderInner(composablePreference)
            }
        }

        @Composable
        @JvmStatic
        private fun renderInner(composablePreference: ComposablePreference) {
            composablePreference.composeContent()
        }

    }

}
