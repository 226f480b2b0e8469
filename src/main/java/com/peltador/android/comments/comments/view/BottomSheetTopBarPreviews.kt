/*
 * Provides the back arrow icon for the bottom sheet top bar, using the cancel button string as its
 * content description.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.runtime.Composable
import com.peltador.android.comments.R
import unnamed.IconDrawables
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal val BottomSheetTopBarBackIcon: @Composable () -> Unit = {
    Icon(
        painterResource(IconDrawables.ic_arrow_back),
        stringResource(R.string.cancel_button),
    )
}
