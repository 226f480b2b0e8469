/*
 * Holds one request to change a user privacy setting and serializes it as a GraphQL input object
 * through Apollo's InputFieldMarshaller. The marshaller writes the optional user identifier only
 * when its Input is defined and sends enums by their rawValue strings. It hands each agent
 * preference to that item's own marshaller inside a list. toString, equals and hashCode all cover
 * the same six properties.
 */
package com.peltador.android.compliance.purr.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Input for updating the privacy preferences of a user's identity
 */
class UpdateUserPrivacyPrefsInputV2(
    val userIdentifier: Input<UserIdentifier> = Input.absent(),
    val settingName: UserPrivacyPrefsName,
    val newValue: UserPrivacyPrefsValue,
    val sourceName: String,
    val agentPrefs: List<UserPrivacyPreferenceInputV2>,
    val platformDoNotTrackIsOn: Boolean
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
            if (userIdentifier.defined) {
                // An absent Input leaves the key out, while a defined Input whose value is null
                // still writes the key, passing a null marshaller.
                writer.writeObject("userIdentifier", userIdentifier.value?.marshaller())
            }
            writer.writeString("settingName", settingName.rawValue)
            writer.writeString("newValue", newValue.rawValue)
            writer.writeString("sourceName", sourceName)
            // Items are written in list order, and an empty list still writes the key with no
            // items.
            writer.writeList("agentPrefs") { listItemWriter ->
                agentPrefs.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
            writer.writeBoolean("platformDoNotTrackIsOn", platformDoNotTrackIsOn)
    }

    override fun toString(): String = "UpdateUserPrivacyPrefsInputV2(userIdentifier=$userIdentifier, settingName=$settingName, newValue=$newValue, sourceName=$sourceName, agentPrefs=$agentPrefs, platformDoNotTrackIsOn=$platformDoNotTrackIsOn)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateUserPrivacyPrefsInputV2) {
            return false
        }
        // List equality depends on order, so the same preferences in another order make two inputs
        // unequal.
        return userIdentifier == other.userIdentifier && settingName == other.settingName && newValue == other.newValue && sourceName == other.sourceName && agentPrefs == other.agentPrefs && platformDoNotTrackIsOn == other.platformDoNotTrackIsOn
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + userIdentifier.hashCode()
        result = 31 * result + settingName.hashCode()
        result = 31 * result + newValue.hashCode()
        result = 31 * result + sourceName.hashCode()
        result = 31 * result + agentPrefs.hashCode()
        result = 31 * result + if (platformDoNotTrackIsOn) 1 else 0
        return result
    }
}
