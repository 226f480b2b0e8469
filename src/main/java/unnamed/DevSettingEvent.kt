/*
 * Closed set of dev setting events: one reset signal and one dismiss signal.
 */
package unnamed

sealed class DevSettingEvent {
    object Reset : DevSettingEvent()
    object Dismiss : DevSettingEvent()
}
