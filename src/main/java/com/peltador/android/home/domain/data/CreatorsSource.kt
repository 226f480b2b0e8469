/*
 * Declares one read-only list of ArticleCreator values for implementers to supply.
 */
package com.peltador.android.home.domain.data

interface CreatorsSource {
    val creators: List<ArticleCreator>
}
