/*
 * Holds shared composable lambdas, each created once when its object initializes: a landscape
 * lambda wrapped by composableLambdaInstance, and a spacer and section header for lazy lists. Each
 * field is a public mutable var read through a getter, so reassigning a field changes what every
 * later getter call returns.
 */
package com.peltador.android.recommendedNewsletter.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.R

internal object `ComposableSingletons$RecommendedNewsLandScapeKt` {
    /**
     * The lambda instance is built once and shared, so each caller gets the same object.
     */
    @JvmField
    var landscapeLambda: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(
            646251671,
            false,
            `ComposableSingletons$RecommendedNewsLandScapeKt$1`.INSTANCE,
        )

    fun getLandscapeLambda(): Function3<Any?, Composer, Int, Any?> {
        return landscapeLambda
    }
}

/**
 * Both lambdas run in LazyItemScope, so they are meant to be passed as items of a lazy list.
 */
internal object `ComposableSingletons$RecommendedNewsletterPageKt` {
    // Vertical gap inside the list
    @JvmField
    var itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(32.dp))
    }

    // Full-width header: upper-cased label between two dividers
    @JvmField
    var headerLambda: @Composable LazyItemScope.() -> Unit = {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Each divider has weight 1f, so the two split the width left after the label equally
            // and the label stays centred.
            Divider(
                thickness = 1.dp,
                color = AppTheme.colors.whiteSmokeEE,
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            )
            // The 12dp padding on each side keeps the label clear of the dividers.
            Text(
                text = stringResource(R.string.preview_the_latest).uppercase(),
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                style = AppTheme.typography.sectionLabel,
            )
            // Without this divider, the first one would take all the spare width and push the
            // label to the end of the row.
            Divider(
                thickness = 1.dp,
                color = AppTheme.colors.whiteSmokeEE,
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            )
        }
    }

    fun getItemSpacerLambda(): @Composable LazyItemScope.() -> Unit {
        return itemSpacerLambda
    }

    fun getHeaderLambda(): @Composable LazyItemScope.() -> Unit {
        return headerLambda
    }
}
