/*
 * Keeps one device id string, routed through StringPassThrough whenever it is set or refreshed.
 * matchesDeviceId compares it with a candidate using StringPassThrough.areEqual and returns false
 * for a null candidate.
 */
package unnamed;

public final class DeviceIdHolder {

    public String deviceId = StringPassThrough.Companion.passThroughNull();

    public final void refreshDeviceId() {
        deviceId = StringPassThrough.Companion.passThroughNull();
    }

    public final boolean matchesDeviceId(String deviceId) {
        String str = this.deviceId;

        if (deviceId != null) {
            return StringPassThrough.areEqual(str, deviceId);
        } else {
            return false;
        }
    }

    public final void setDeviceId(String str) {
        this.deviceId = StringPassThrough.passThrough(str);
    }
}
