package unnamed

import com.localytics.androidx.Localytics

/** A profile attribute of the reader that an analytics channel stores: its name and its scope. */
interface ProfileAttribute {
    fun attributeName(): String

    fun scope(): Localytics.ProfileScope
}
