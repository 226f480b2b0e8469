package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/** The design system's theme for previews: [content] drawn in the TPL theme. */
@Composable
fun DamsonTheme(content: @Composable () -> Unit) {
    TplTheme(content = content)
}

/** A preview in the light and in the dark theme. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemedPreviews
