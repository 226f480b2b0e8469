package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetCurrentUserQuery
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonErrors
import unnamed.JsonWriter3
/**
 * Adapter tree for GetCurrentUserQuery: Data holds CommunityProfile, which holds Commenter.
 */
object GetCurrentUserQuery_ResponseAdapter {
    object Data : JsonAdapter2<GetCurrentUserQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("communityProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserQuery.Data {
            var communityProfile: GetCurrentUserQuery.CommunityProfile? = null
            // The loop stops once selectName returns no index in RESPONSE_NAMES; a duplicate key
            // keeps the last value read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> communityProfile = JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(CommunityProfile)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent or null communityProfile yields a Data with a null profile, not an error.
            return GetCurrentUserQuery.Data(
                communityProfile = communityProfile
            )
        }

        override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserQuery.Data) {
            writer.name("communityProfile")
            JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(CommunityProfile)).toJson(writer, customScalarAdapters, value.communityProfile)
        }
    }

    object CommunityProfile : JsonAdapter2<GetCurrentUserQuery.CommunityProfile> {
        /**
         * The index order here must match branches 0 to 2 below; changing one without the other
         * assigns values to the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("commenter", "isModerator", "optedInToNotification")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserQuery.CommunityProfile {
            var commenter: GetCurrentUserQuery.Commenter? = null
            var isModerator: Boolean? = null
            var optedInToNotification: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> commenter = JsonAdapters2.withNullability(Commenter).fromJson(reader, customScalarAdapters)
                    1 -> isModerator = JsonAdapters2.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters)
                    2 -> optedInToNotification = JsonAdapters2.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required, so a missing one stops parsing via missingField even
            // if the others were read.
            return GetCurrentUserQuery.CommunityProfile(
                commenter = commenter ?: JsonErrors.missingField(reader, "commenter"),
                isModerator = isModerator ?: JsonErrors.missingField(reader, "isModerator"),
                optedInToNotification = optedInToNotification ?: JsonErrors.missingField(reader, "optedInToNotification")
            )
        }

        override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserQuery.CommunityProfile) {
            writer.name("commenter")
            JsonAdapters2.withNullability(Commenter).toJson(writer, customScalarAdapters, value.commenter)
            writer.name("isModerator")
            JsonAdapters2.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isModerator)
            writer.name("optedInToNotification")
            JsonAdapters2.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.optedInToNotification)
        }
    }

    object Commenter : JsonAdapter2<GetCurrentUserQuery.Commenter> {
        /**
         * Six names mapped by index to branches 0 to 5, of which only id and isReporter are
         * required.
         */
        val RESPONSE_NAMES: List<String> = listOf("avatarURL", "id", "isReporter", "location", "name", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserQuery.Commenter {
            var avatarURL: String? = null
            var id: String? = null
            var isReporter: Boolean? = null
            var location: String? = null
            var name: String? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // avatarURL, location, name and title use nullable adapters, so a JSON null
                    // and an absent key both leave them null.
                    0 -> avatarURL = JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters)
                    1 -> id = JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters)
                    2 -> isReporter = JsonAdapters2.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters)
                    3 -> location = JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters)
                    4 -> name = JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters)
                    5 -> title = JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"id":"x","isReporter":false} yields a Commenter with four null
            // strings, while dropping "id" makes it fail.
            return GetCurrentUserQuery.Commenter(
                avatarURL = avatarURL,
                id = id ?: JsonErrors.missingField(reader, "id"),
                isReporter = isReporter ?: JsonErrors.missingField(reader, "isReporter"),
                location = location,
                name = name,
                title = title
            )
        }

        override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserQuery.Commenter) {
            // Written in RESPONSE_NAMES order with null strings included, so the output keeps
            // every key.
            writer.name("avatarURL")
            JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.avatarURL)
            writer.name("id")
            JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id)
            writer.name("isReporter")
            JsonAdapters2.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isReporter)
            writer.name("location")
            JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.location)
            writer.name("name")
            JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.title)
        }
    }
}
