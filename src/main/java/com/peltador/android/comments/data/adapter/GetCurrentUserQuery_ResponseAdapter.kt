/*
 * Maps the JSON response of the current-user query to GetCurrentUserQuery models and back. Data
 * holds an optional communityProfile, which is parsed by CommunityProfile, and CommunityProfile in
 * turn requires a Commenter. At each level, fromJson reads fields through selectName until the
 * object ends, checks the required ones, and then builds the model. toJson mirrors fromJson field
 * for field, with obj() adding the object boundaries for nested types. A null or missing profile
 * gives a Data whose communityProfile is null rather than an error.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetCurrentUserQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
object GetCurrentUserQuery_ResponseAdapter {
    object Data : Adapter<GetCurrentUserQuery.Data> {
        /**
         * This is the only response key, and its index 0 matches the only when branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("communityProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserQuery.Data {
            var communityProfile: GetCurrentUserQuery.CommunityProfile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null profile is accepted through nullable(), while a present object
                    // is parsed field by field by CommunityProfile.
                    0 -> communityProfile = CommunityProfile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCurrentUserQuery.Data(
                communityProfile = communityProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserQuery.Data) {
            writer.name("communityProfile")
            CommunityProfile.obj().nullable().toJson(writer, customScalarAdapters, value.communityProfile)
        }
    }

    object CommunityProfile : Adapter<GetCurrentUserQuery.CommunityProfile> {
        /**
         * Indices 0 to 2 must line up with the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("commenter", "isModerator", "optedInToNotification")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserQuery.CommunityProfile {
            var commenter: GetCurrentUserQuery.Commenter? = null
            var isModerator: Boolean? = null
            var optedInToNotification: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // commenter is a nested object with no nullable() wrapper, so a JSON null
                    // value here is not accepted.
                    0 -> commenter = Commenter.obj().fromJson(reader, customScalarAdapters)
                    1 -> isModerator = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> optedInToNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required, and missingField throws for the first one still null,
            // checked in the order commenter, isModerator, optedInToNotification.
            return GetCurrentUserQuery.CommunityProfile(
                commenter = commenter ?: missingField(reader, "commenter"),
                isModerator = isModerator ?: missingField(reader, "isModerator"),
                optedInToNotification = optedInToNotification ?: missingField(reader, "optedInToNotification")
            )
        }

        /**
         * Assumes the enclosing object is already open; the obj() wrapper used by Data provides
         * it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserQuery.CommunityProfile) {
            writer.name("commenter")
            Commenter.obj().toJson(writer, customScalarAdapters, value.commenter)
            writer.name("isModerator")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isModerator)
            writer.name("optedInToNotification")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.optedInToNotification)
        }
    }

    object Commenter : Adapter<GetCurrentUserQuery.Commenter> {
        /**
         * id and isReporter are required, while the other four names may be absent or null.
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
                    // Nullable string fields keep a JSON null as null, whereas id at index 1 uses
                    // StringAdapter and does not accept null.
                    0 -> avatarURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isReporter = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"id":"7","isReporter":false} gives a Commenter with id "7", isReporter
            // false, and avatarURL, location, name and title null. Without "id", missingField
            // throws.
            return GetCurrentUserQuery.Commenter(
                avatarURL = avatarURL,
                id = id ?: missingField(reader, "id"),
                isReporter = isReporter ?: missingField(reader, "isReporter"),
                location = location,
                name = name,
                title = title
            )
        }

        /**
         * Writes all six keys, writing null for optional strings that are unset.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserQuery.Commenter) {
            writer.name("avatarURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarURL)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isReporter")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isReporter)
            writer.name("location")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }
}
