/*
 * Shared composable lambdas for an audio list: an offline error text, two theme-colored dividers
 * and a fixed spacer.
 */
package com.peltador.android.audiotab

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.audiotab.ui.AudioDividerItem
import unnamed.AppTheme

val offlineErrorText: @Composable () -> Unit = {
    Text(stringResource(R.string.audio_tab_offline_error))
}

/**
 * The thin and thick dividers differ only in theme color and the 1 dp versus 2 dp value passed.
 */
val thinDivider: @Composable LazyItemScope.() -> Unit = {
    AudioDividerItem(AppTheme.colors.thinDividerColor, 1.dp)
}

val thickDivider: @Composable LazyItemScope.() -> Unit = {
    AudioDividerItem(AppTheme.colors.thickDividerColor, 2.dp)
}

/**
 * Adds a fixed empty 60 dp item inside a lazy list.
 */
val bottomSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.size(60.dp)) }
