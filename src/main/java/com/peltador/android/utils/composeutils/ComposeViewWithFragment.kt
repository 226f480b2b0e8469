package com.peltador.android.utils.composeutils

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts
import unnamed.ComposeViewWithFragmentInjector

/**
 * A ComposeView that knows the fragment it is shown in: a Hilt view with fragment bindings, given
 * its enclosing [fragment] at construction, so its composable content can reach that fragment.
 * It must be inflated with a Hilt fragment's layout inflater.
 */
class ComposeViewWithFragment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), GeneratedComponentManagerHolder {

    /** The fragment this view is shown in; set by injection before any content is composed. */
    lateinit var fragment: Fragment

    private var manager: ViewComponentManager? = null
    private var injected = false
    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    init {
        // Edit-mode previews have no component graph, so injection is skipped there.
        if (!isInEditMode) inject()
    }

    override fun componentManager(): ViewComponentManager =
        manager ?: ViewComponentManager(this, true).also { manager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ComposeViewWithFragmentInjector)
                .injectComposeViewWithFragment(UnsafeCasts.unsafeCast(this))
        }
    }

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    /** Shows [content]; the composition starts now if the view is attached, else when it is. */
    fun setContent(content: @Composable () -> Unit) {
        this.content.value = content
        if (isAttachedToWindow) createComposition()
    }
}
