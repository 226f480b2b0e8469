package unnamed

import androidx.compose.ui.text.TextStyle

/** The share sheet's text styles, over the shared typography tokens. */
object NYTTypography {
    val titleStyle: TextStyle = TypographyTokens.heading20
    val descriptionStyle: TextStyle = TypographyTokens.body14
    val labelStyle: TextStyle = TypographyTokens.label12
    val brandStyle: TextStyle = TypographyTokens.label14
    val footerStyle: TextStyle = TypographyTokens.body14
    val buttonLabelStyle: TextStyle = TypographyTokens.caption
}
