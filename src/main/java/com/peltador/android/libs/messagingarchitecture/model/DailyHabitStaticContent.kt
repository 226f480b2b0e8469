/*
 * Builds a daily habit teaser from a list of keyed static content entries. StaticContentMapper
 * reads each entry's type and value, keeps the heading and description text, and decodes article
 * JSON from story entries into one ordered list. Any exception is logged and turns into a null
 * result rather than propagating.
 */
package com.peltador.android.libs.messagingarchitecture.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import unnamed.Logger as ErrorLogger

@Serializable
data class DailyHabitStaticContent(
    val articles: List<Article>,
    val headline: String?,
    val description: String?
) {

    class StaticContentMapper(private val json: Json) {

        /**
         * Accepts a JSON array of articles or a single article object. It returns null for any
         * other JSON element, or, after logging, when parsing or decoding throws.
         */
        private fun parseStories(value: String): List<Article>? {
            return try {
                when (val jsonElement = json.parseToJsonElement(value)) {
                    is JsonArray -> {
                        json.decodeFromJsonElement(ListSerializer(Article.serializer()), jsonElement)
                    }
                    is JsonObject -> {
                        listOf(json.decodeFromJsonElement(Article.serializer(), jsonElement))
                    }
                    else -> null
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
                null
            }
        }

        /**
         * Returns null for a null list. Unknown types are ignored, and a repeated heading or
         * description keeps the last value.
         */
        fun toDailyHabitStaticContent(staticContents: List<StaticContent>?): DailyHabitStaticContent? {
            if (staticContents == null) return null

            var headline: String? = null
            var description: String? = null
            var articles: List<Article> = listOf()

            return try {
                staticContents.forEach { (type, value) ->
                    when (type) {
                        "teaserHeading" -> {
                            headline = value
                        }
                        "teaserDescription" -> {
                            description = value
                        }
                        "topStory" -> {
                            // Only the first top story article is kept, and it goes in front, so
                            // with stories [B, C] already collected the list becomes [A, B, C].
                            parseStories(value)?.firstOrNull()?.let {
                                articles = listOf(it) + articles
                            }
                        }
                        "stories" -> {
                            parseStories(value)?.let {
                                articles = articles + it
                            }
                        }
                    }
                }

                // No teaser is produced without articles, even when a headline or description was
                // set.
                if (articles.isEmpty()) return null

                DailyHabitStaticContent(
                    articles = articles,
                    headline = headline,
                    description = description
                )
            } catch (e: Exception) {
                ErrorLogger.logException(e)
                null
            }
        }
    }
}
