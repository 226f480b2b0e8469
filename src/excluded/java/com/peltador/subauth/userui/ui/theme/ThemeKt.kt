/*
 * Wraps content in a Material theme built from a subauth palette chosen by the dark-mode flag. The
 * palette is converted to Material colors, provided through localSubauthColors and used to set the
 * color of three text styles. Both parameter defaults are read at composition time: the config
 * from the current context's resources and the flag from y01.a().
 */
package com.peltador.subauth.userui.ui.theme

import androidx.compose.material.ColorsKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

import unnamed.a87
import unnamed.g87
import unnamed.gi0
import unnamed.kj0
import unnamed.os6
import unnamed.qu7
import unnamed.wa1
import unnamed.y01

@Composable
fun AndroidSubauthTheme(
    subauthConfig: g87 = wa1(LocalContext.current.resources).a(),
    darkTheme: Boolean = y01.a(),
    content: @Composable () -> Unit
) {
    // Dark mode takes the config's b() palette and light mode its e() palette, and the same flag
    // then picks darkColors or lightColors, so the two always match.
    val subauthColors = if (darkTheme) subauthConfig.b() else subauthConfig.e()
    val colors = if (darkTheme) {
        darkColors(subauthColors)
    } else {
        lightColors(subauthColors)
    }

    // Providing the palette outside MaterialTheme means that anything in content reading
    // localSubauthColors gets this palette instead of defaultSubauthColors.
    CompositionLocalProvider(
        localSubauthColors.c(subauthColors)
    ) {
        MaterialTheme(
            colors = colors,
            typography = qu7.b().b(
                headlineTypography = qu7.b().g().copy(
                    color = packColor(subauthColors.u())
                ),
                bodyTypography = qu7.b().c().copy(
                    color = packColor(subauthColors.c())
                ),
                markupTypography = qu7.b().d().copy(
                    color = packColor(subauthColors.d())
                ),
            ),
            shapes = os6.a(),
            content = content
        )
    }
}

/**
 * Only primary is fixed here, while background and secondary come from the palette's b() and c()
 * through packColor. lightColors differs only in its factory call and its fixed primary.
 */
fun darkColors(subauthColors: a87): kj0 {
    return ColorsKt.d(
        primary = gi0.b.h(),
        background = packColor(subauthColors.b()),
        secondary = packColor(subauthColors.c())
    )
}

fun lightColors(subauthColors: a87): kj0 {
    return ColorsKt.h(
        primary = gi0.b.a(),
        background = packColor(subauthColors.b()),
        secondary = packColor(subauthColors.c())
    )
}
