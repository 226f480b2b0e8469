/*
 * Builds the field tree for the user settings query inner levels first, so each list exists before
 * the level that nests it is initialised, ending at __root. Aliases rename server fields to the
 * names the response adapters use: oma becomes caps, messagecaps becomes items, campaign becomes
 * name, viewcount becomes stats and dismissed becomes flags. Inside them, value becomes viewCount
 * or dismissed, and updatedAt becomes instant.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import type.DateTime
import type.User
import type.UserSettingBoolean
import type.UserSettingInt
import type.UserSettingMetadata
import type.UserSettingOma
import type.UserSettingOmaMessagecapsItem
import type.UserSettingString
import type.UserSettings

/**
 * The selections of UserSettingsQuery: user { settings { caps: oma { items: messagecaps } } },
 * each cap with its key and the unit, campaign, audience, viewcount and dismissed wrappers.
 */
object UserSettingsQuerySelections {
  /**
   * Shared by unit, campaign and audience, which each select only their string value.
   */
  private val __stringValue: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type).build(),
  )

  /**
   * updatedAt has the DateTime scalar type, which the response adapter reads as an Instant.
   */
  private val __seen: List<CompiledSelection> = listOf(
    CompiledField.Builder("updatedAt", DateTime.type).alias("instant").build(),
  )

  private val __stats: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).alias("viewCount").build(),
    CompiledField.Builder("metadata", UserSettingMetadata.type).alias("seen").selections(__seen).build(),
  )

  private val __flags: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLBoolean.type).alias("dismissed").build(),
  )

  /**
   * Only key is non-null; every wrapper may be absent, matching the nullable fields of
   * UserSettingsCap.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("unit", UserSettingString.type).selections(__stringValue).build(),
    CompiledField.Builder("campaign", UserSettingString.type).alias("name").selections(__stringValue).build(),
    CompiledField.Builder("audience", UserSettingString.type).selections(__stringValue).build(),
    CompiledField.Builder("viewcount", UserSettingInt.type).alias("stats").selections(__stats).build(),
    CompiledField.Builder("dismissed", UserSettingBoolean.type).alias("flags").selections(__flags).build(),
  )

  /**
   * notNull().list() means the list itself may be null but none of its items may be.
   */
  private val __caps: List<CompiledSelection> = listOf(
    CompiledField.Builder("messagecaps", UserSettingOmaMessagecapsItem.type.notNull().list()).alias("items")
      .selections(__items).build(),
  )

  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder("oma", UserSettingOma.type).alias("caps").selections(__caps).build(),
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("settings", UserSettings.type).selections(__settings).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", User.type).selections(__user).build(),
  )
}
