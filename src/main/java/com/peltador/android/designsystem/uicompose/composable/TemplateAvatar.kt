/*
 * Gives each lowercase letter from a to z one avatar, made of a glyph image path and a background
 * colour, and finds the avatar for any character. Entries are declared in alphabetical order, one
 * per letter. The lookup lowercases its input before matching, so upper- and lowercase letters
 * reach the same entry. Any other character gives null.
 */
package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.ui.graphics.Color

/**
 * Matching uses only character, which is unique across entries. Several entries share a
 * backgroundColor, so the colour cannot identify an avatar. Every colour is a packed ARGB value
 * with alpha 0xFF, so each background is fully opaque.
 */
enum class TemplateAvatar(
    val character: Char,
    val glyphFileName: String,
    val backgroundColor: Color,
) {
    A(
        character = 'a',
        glyphFileName = "/NYT-Avatar-500px-A.webp",
        backgroundColor = Color(0xFFF8B6B6),
    ),
    B(
        character = 'b',
        glyphFileName = "/NYT-Avatar-500px-B.webp",
        backgroundColor = Color(0xFFF2C3AF),
    ),
    C(
        character = 'c',
        glyphFileName = "/NYT-Avatar-500px-C.webp",
        backgroundColor = Color(0xFFEACFA5),
    ),
    D(
        character = 'd',
        glyphFileName = "/NYT-Avatar-500px-D.webp",
        backgroundColor = Color(0xFFE5DD97),
    ),
    E(
        character = 'e',
        glyphFileName = "/NYT-Avatar-500px-E.webp",
        backgroundColor = Color(0xFFE7EDB0),
    ),
    F(
        character = 'f',
        glyphFileName = "/NYT-Avatar-500px-F.webp",
        backgroundColor = Color(0xFFDFC6D4),
    ),
    G(
        character = 'g',
        glyphFileName = "/NYT-Avatar-500px-G.webp",
        backgroundColor = Color(0xFFC8BFD4),
    ),
    H(
        character = 'h',
        glyphFileName = "/NYT-Avatar-500px-H.webp",
        backgroundColor = Color(0xFFC7D0DF),
    ),
    I(
        character = 'i',
        glyphFileName = "/NYT-Avatar-500px-I.webp",
        backgroundColor = Color(0xFFC6DCEB),
    ),
    J(
        character = 'j',
        glyphFileName = "/NYT-Avatar-500px-J.webp",
        backgroundColor = Color(0xFFC6E5EB),
    ),
    K(
        character = 'k',
        glyphFileName = "/NYT-Avatar-500px-K.webp",
        backgroundColor = Color(0xFFB6E4E0),
    ),
    L(
        character = 'l',
        glyphFileName = "/NYT-Avatar-500px-L.webp",
        backgroundColor = Color(0xFFB5E5D1),
    ),
    M(
        character = 'm',
        glyphFileName = "/NYT-Avatar-500px-M.webp",
        backgroundColor = Color(0xFFC1DFC0),
    ),
    N(
        character = 'n',
        glyphFileName = "/NYT-Avatar-500px-N.webp",
        backgroundColor = Color(0xFFD3E0AB),
    ),
    O(
        character = 'o',
        glyphFileName = "/NYT-Avatar-500px-O.webp",
        backgroundColor = Color(0xFFD7DEA4),
    ),
    P(
        character = 'p',
        glyphFileName = "/NYT-Avatar-500px-P.webp",
        backgroundColor = Color(0xFFB5C3BE),
    ),
    Q(
        character = 'q',
        glyphFileName = "/NYT-Avatar-500px-Q.webp",
        backgroundColor = Color(0xFFBDCCBC),
    ),
    R(
        character = 'r',
        glyphFileName = "/NYT-Avatar-500px-R.webp",
        backgroundColor = Color(0xFFD1D4BD),
    ),
    S(
        character = 's',
        glyphFileName = "/NYT-Avatar-500px-S.webp",
        backgroundColor = Color(0xFFDFDECB),
    ),
    T(
        character = 't',
        glyphFileName = "/NYT-Avatar-500px-T.webp",
        backgroundColor = Color(0xFFEFECDF),
    ),
    /**
     * The colours start over here: U through Z reuse the colours of A through F in the same order.
     * That leaves 20 distinct colours across the 26 entries.
     */
    U(
        character = 'u',
        glyphFileName = "/NYT-Avatar-500px-U.webp",
        backgroundColor = Color(0xFFF8B6B6),
    ),
    V(
        character = 'v',
        glyphFileName = "/NYT-Avatar-500px-V.webp",
        backgroundColor = Color(0xFFF2C3AF),
    ),
    W(
        character = 'w',
        glyphFileName = "/NYT-Avatar-500px-W.webp",
        backgroundColor = Color(0xFFEACFA5),
    ),
    X(
        character = 'x',
        glyphFileName = "/NYT-Avatar-500px-X.webp",
        backgroundColor = Color(0xFFE5DD97),
    ),
    Y(
        character = 'y',
        glyphFileName = "/NYT-Avatar-500px-Y.webp",
        backgroundColor = Color(0xFFE7EDB0),
    ),
    Z(
        character = 'z',
        glyphFileName = "/NYT-Avatar-500px-Z.webp",
        backgroundColor = Color(0xFFDFC6D4),
    ),
    /**
     * This semicolon ends the entry list, which the enum needs before it can declare its companion
     * object.
     */
    ;


    companion object {
        /**
         * Lowercases the argument and returns the first entry whose character equals it, scanning
         * entries in declaration order. For example, 'Q' becomes 'q' and returns Q. A digit such
         * as '7', or a letter outside a to z such as 'é', matches nothing and returns null.
         * Because each letter appears once, at most one entry can match.
         */
        fun findByCharacter(character: Char): TemplateAvatar? =
            entries.firstOrNull { it.character == character.lowercaseChar() }
    }
}
