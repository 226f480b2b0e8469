/*
 * Hands JsonListConverter a Moshi adapter for List<ArticleCreator>; the list type is built
 * explicitly with Types.newParameterizedType because the element type is erased at runtime.
 */
package com.peltador.android.home.domain.data.database

import com.peltador.android.home.domain.data.ArticleCreator
import com.peltador.android.utils.JsonListConverter
import com.squareup.moshi.Types

class ArticleCreatorListAdapter :
    JsonListConverter<ArticleCreator>(
        MoshiProvider.moshi.adapter<List<ArticleCreator>>(
            Types.newParameterizedType(List::class.java, ArticleCreator::class.java)
        )
    )
