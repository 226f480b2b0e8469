/*
 * Shows a Compose list inside a preference screen. The list is fed by a view model taken from the
 * hosting fragment, and it recomposes whenever that view model's state flow emits.
 */
package com.peltador.android.preference

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.peltador.android.features.giftsharehub.GiftShareHubViewModel
import unnamed.GiftShareHubList
import unnamed.LocalFragment
import unnamed.PreferenceAttr

class GiftShareHubPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = PreferenceAttr.preferenceStyle,
    defStyleRes: Int = 0
) : ComposablePreference(context, attrs, defStyleAttr, defStyleRes) {
    @Composable
    override fun Content() {
        val fragment = LocalFragment.current
        // Because the provider is keyed on the fragment, each recomposition gets the same view
        // model instance for as long as the fragment's ViewModelStore lives.
        val vm = ViewModelProvider(fragment)[GiftShareHubViewModel::class.java]
        // collectAsState subscribes to the flow and recomposes on each new value.
        val isRemaining by vm.state.collectAsState()
        GiftShareHubList(isRemaining.content.items.b1(3))
    }
}
