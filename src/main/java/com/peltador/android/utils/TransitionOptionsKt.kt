/*
 * Builds a scene-transition bundle that carries the audio indicator into the next activity by its
 * transition name. It returns null when the layout lacks that view or the view is not visible.
 */
package com.peltador.android.utils

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.peltador.android.media.audio.views.AudioIndicator
import com.peltador.android.R.id as ViewIds5

fun Activity.buildTransitionOptions(): Bundle? = findViewById<AudioIndicator>(ViewIds5.audio_indicator)
    ?.takeIf { it.visibility == View.VISIBLE }
    ?.let { ActivityOptionsCompat.makeSceneTransitionAnimation(this, it, it.transitionName).toBundle() }
