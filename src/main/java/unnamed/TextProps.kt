package unnamed

import com.peltador.android.apolloschema.util.InlineText
import type.ColorContentType
import type.TypographyToken

/**
 * The TextProps fragment (on ComponentText): the inline text, which may be absent, with its
 * typography token and content colour.
 */
data class TextProps(
    val id: String,
    val inlineText: InlineText?,
    val typographyToken: TypographyToken,
    val contentColor: ColorContentType,
    val typename: String,
) : Fragment2
