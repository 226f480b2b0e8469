package com.peltador.android.dailyfive.channelsui.items

import android.widget.ToggleButton

/** Shows [following] on the follow button, which takes taps only when [enabled]. */
fun ToggleButton.setFollowButtonState(following: Boolean, enabled: Boolean) {
    isChecked = following
    isEnabled = enabled
}
