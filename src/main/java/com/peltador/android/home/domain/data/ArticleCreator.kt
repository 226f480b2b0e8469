/*
 * Holds a creator's name and optional image URL as JSON with a generated adapter. It also joins
 * several creators' names into one string, using a separate separator before the last name.
 */
package com.peltador.android.home.domain.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleCreator(
    val name: String,
    val imageUrl: String?
) {
    companion object {
        /**
         * For ", " and " and " with A, B and C, the result is "A, B and C". An empty list gives an
         * empty string.
         */
        fun joinCreatorNames(
            separator: String,
            lastSeparator: String,
            creators: List<ArticleCreator>
        ): String {
            val builder = StringBuilder()
            appendCreatorNames(builder, lastSeparator, separator, creators)
            return builder.toString()
        }

        // Uses lastSeparator only between the final two names
        private fun appendCreatorNames(
            builder: StringBuilder,
            lastSeparator: String,
            separator: String,
            creators: List<ArticleCreator>
        ) {
            when (creators.size) {
                // An empty list appends nothing, so a caller's builder stays unchanged.
                0 -> {
                    return
                }
                1 -> {
                    builder.append(creators[0].name)
                }
                2 -> {
                    builder.append(creators[0].name)
                    builder.append(lastSeparator)
                    builder.append(creators[1].name)
                }
                else -> {
                    builder.append(creators[0].name)
                    builder.append(separator)
                    // Each call appends the head and the plain separator, then recurses on the
                    // rest until two names remain.
                    appendCreatorNames(builder, lastSeparator, separator, creators.drop(1))
                }
            }
        }
    }
}
