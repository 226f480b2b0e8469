package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverDialogFragment
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverDialogFragment_GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * The Hilt base of the app's injected dialog fragment (the sale takeover): on its first attach it wraps its
 * context for the fragment component, which sets its fields, and its view models come from the app's
 * view-model factories.
 */
abstract class BaseDialogFragment : DialogFragment(), GeneratedComponentManagerHolder {
    private var componentContext: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The component's context while attached (none once detached). */
    override fun getContext(): Context? = if (super.getContext() == null) null else componentContext

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
        if (!injected) {
            injected = true
            (generatedComponent() as FullScreenSaleTakeoverDialogFragment_GeneratedInjector)
                .inject(UnsafeCasts.unsafeCast<FullScreenSaleTakeoverDialogFragment>(this))
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this))

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
