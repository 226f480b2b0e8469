package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.time.Instant

/**
 * Reads the signed-in user's OMA message caps from the user settings: each cap's key, unit,
 * campaign (as name), audience, view count with the time it was last set, and dismissal.
 */
class UserSettingsQuery : Query<UserSettingsQuery.Data> {

    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This operation has no variables.
    }

    override fun adapter(): Adapter<Data> = UserSettingsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(UserSettingsQuerySelections.__root)
        .build()

    data class Data(
        val user: User?,
    ) : Query.Data

    data class User(
        val settings: Settings?,
    )

    data class Settings(
        val caps: Caps?,
    )

    data class Caps(
        val items: List<UserSettingsCap>?,
    )

    /**
     * key is the only non-null field; every wrapper and its value may be null.
     */
    data class UserSettingsCap(
        val key: String,
        val unit: Unit?,
        val name: Name?,
        val audience: Audience?,
        val stats: Stats?,
        val flags: Flags?,
    ) {
        /** The debug screen's names for the cap's campaign, key, audience, unit and stats. */
        val messageName: Name? get() = name
        val messageNameRawString: String get() = key
        val profileId: Audience? get() = audience
        val pageSurface: Unit? get() = unit
        val message: Stats? get() = stats
    }

    /**
     * Inside this class, Unit refers to this wrapper and hides kotlin.Unit.
     */
    data class Unit(val value: String?)

    data class Name(val value: String?)

    data class Audience(val value: String?)

    data class Stats(
        val viewCount: Int?,
        val seen: Seen?,
    ) {
        /** The debug screen's names: views in the cycle, and when last seen. */
        val readsInCycle: Int? get() = viewCount
        val lastSeenOn: Seen? get() = seen
    }

    data class Seen(val instant: Instant?) {
        /** [instant], as the debug screen reads it. */
        val value: Instant? get() = instant
    }

    data class Flags(val dismissed: Boolean?)

    companion object {
        const val OPERATION_ID: String = "23c3dcd757708b1198caa0dd128233b030061819b95f3ab221d7b72a64a44341"

        val OPERATION_DOCUMENT: String
            get() = "query UserSettings { user { settings { caps: oma { items: messagecaps { key unit { value } name: campaign { value } audience { value } stats: viewcount { viewCount: value seen: metadata { instant: updatedAt } } flags: dismissed { dismissed: value } } } } } }"

        const val OPERATION_NAME: String = "UserSettings"
    }
}
