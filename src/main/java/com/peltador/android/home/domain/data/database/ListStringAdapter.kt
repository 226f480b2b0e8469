package com.peltador.android.home.domain.data.database

import com.peltador.android.utils.JsonListConverter
import com.squareup.moshi.Types

/**
 * Codes a list of strings as one JSON array column, with the program database's Moshi.
 */
class ListStringAdapter :
    JsonListConverter<String>(
        MoshiProvider.moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java)
        )
    ) {
    fun encode(list: List<String>?): String? = toJson(list)
}
