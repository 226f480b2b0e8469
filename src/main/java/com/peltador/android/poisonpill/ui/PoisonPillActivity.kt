/*
 * Shows the poison pill screen driven by the injected PoisonPill. onCreate injects the activity,
 * may force light mode, and then hands composition to renderContent. renderContent fetches the
 * pill once and draws PoisonPillScreen with the shared state after the fetch yields a non-null
 * pill.
 */
package com.peltador.android.poisonpill.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.peltador.android.poisonpill.PoisonPill
import com.peltador.android.poisonpill.model.Pill
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.Logger
import androidx.appcompat.app.AppCompatDelegate
import unnamed.PoisonPillScreen
import unnamed.PoisonPillCallback
import dagger.hilt.android.internal.managers.ActivityComponentManager

class PoisonPillActivity : BaseActivity() {
    @Inject
    lateinit var poisonPill: PoisonPill

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected from the activity component, as its Hilt base would, before the screen is built.
        (ActivityComponentManager(this).generatedComponent() as PoisonPillCallback).onPoisonPill(this)
        super.onCreate(savedInstanceState)

        // The night mode is set before setContent, so the first frame is already drawn in light
        // mode when the pill state is enabled.
        if (poisonPill.state.isEnabled) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContent {
            renderContent(this)
        }
    }

    companion object {
        @Composable
        @JvmStatic
        fun renderContent(poisonPillActivity: PoisonPillActivity) {
            // The state starts as null, so the first composition takes the else branch. When the
            // fetch assigns a value, the content recomposes and the screen is drawn.
            val state = remember {
                mutableStateOf<Pill?>(null)
            }
            // Loads the pill once when the content first enters composition
            LaunchedEffect(Unit) {
                state.value = poisonPillActivity.poisonPill.fetchAppUpdateInfo()
            }

            val pill = state.value

            if (pill != null) {
                PoisonPillScreen(
                    poisonPillState = poisonPillActivity.poisonPill.state,
                    pill = pill
                )
            } else {
                // This branch also runs on the first composition, before the fetch has finished,
                // and again whenever the fetch returns null.
                Logger.d("Poison Pill is null while trying to show poison pill screen")
            }
        }

    }
}
