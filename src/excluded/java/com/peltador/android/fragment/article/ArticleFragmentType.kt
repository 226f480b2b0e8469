/*
 * Lists the three kinds of article fragment: HYBRID, WEB and BLANK.
 */
package com.peltador.android.fragment.article

enum class ArticleFragmentType {
    HYBRID,
    WEB,
    BLANK,
}
