/*
 * Input object with one optional boolean value, omitted while it stays Absent.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserSettingBooleanInput(val value : Optional<Boolean> = Optional.Absent )
