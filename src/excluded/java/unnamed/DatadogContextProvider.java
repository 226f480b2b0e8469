/*
 * Assembles an SdkContext snapshot by reading site, application, version, package, time, network,
 * device, user, account, consent and session values from a CoreFeature at the moment getContext is
 * called. It then attaches per-feature extra maps from an ExtraInfoProvider. Nothing is cached,
 * since each call repeats every read, so two calls can return different snapshots.
 */
package unnamed;

import com.datadog.android.DatadogSite;
import com.datadog.android.api.context.DeviceType;
import com.datadog.android.api.context.NetworkInfo;
import com.datadog.android.core.internal.CoreFeature;
import com.datadog.android.privacy.TrackingConsent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DatadogContextProvider implements SdkContextProvider {
    public final CoreFeature coreFeature;
    public final ExtraInfoProvider extraProvider;

    public DatadogContextProvider(CoreFeature coreFeature, ExtraInfoProvider extraInfoProvider) {
        // getClass() acts as a null check: a null argument throws NullPointerException before
        // either field is assigned.
        coreFeature.getClass();
        extraInfoProvider.getClass();
        this.coreFeature = coreFeature;
        this.extraProvider = extraInfoProvider;
    }

    @Override // unnamed.SdkContextProvider
    public SdkContext getContext(Set requiredExtraInfo) {
        // A null request set throws here, before any CoreFeature value is read.
        requiredExtraInfo.getClass();
        DatadogSite site = this.coreFeature.X();
        String applicationId = this.coreFeature.B();
        String service = this.coreFeature.W();
        String version = this.coreFeature.E();
        String versionName = this.coreFeature.R().getVersion();
        int versionCode = this.coreFeature.R().a();
        String packageName = this.coreFeature.g0();
        String sdkVersion = this.coreFeature.V();
        String variant = this.coreFeature.Y();
        TimeSnapshot ntpTimestamp = DurationCalculator.computeDurations(this.coreFeature.b0());
        ClockInfo clockInfo = new ClockInfo(this.coreFeature.j0());
        NetworkInfo networkInfo = this.coreFeature.P().d();
        ey deviceInfo = this.coreFeature.r();
        String deviceName = deviceInfo.o();
        String deviceBrand = deviceInfo.h();
        DeviceType deviceType = deviceInfo.f();
        String deviceModel = deviceInfo.l();
        String deviceBuildId = deviceInfo.d();
        String osName = deviceInfo.k();
        String osVersion = deviceInfo.a();
        String locale = deviceInfo.i();
        String timezone = deviceInfo.b();
        Integer displayCount = deviceInfo.m();
        // hardwareSource comes from a second r() call rather than reusing deviceInfo.
        ey hardwareSource = this.coreFeature.r();
        HardwareInfo hardwareInfo = new HardwareInfo(hardwareSource.n(), hardwareSource.c(), hardwareSource.j());
        int apiLevel = deviceInfo.g();
        Integer batteryLevel = deviceInfo.p();
        Boolean powerSaveMode = deviceInfo.e();
        // Arguments follow the DeviceDetails constructor order, which puts locale between osName
        // and osVersion, unlike the order they were read.
        DeviceDetails deviceInfo2 = new DeviceDetails(deviceName, deviceBrand, deviceModel, deviceType, deviceBuildId, osName, locale, osVersion, timezone, displayCount, hardwareInfo, apiLevel, batteryLevel, powerSaveMode);
        hao userInfo = this.coreFeature.f0().a();
        m7 accountInfo = this.coreFeature.q().b();
        TrackingConsent trackingConsent = this.coreFeature.c0().d();
        String sessionId = this.coreFeature.s();
        // A LinkedHashMap keeps features in the request set's iteration order, and features whose
        // provider map is empty are left out. For example, asking for rum and logs when logs has
        // no extras yields a map holding only rum.
        Map map = new LinkedHashMap();
        for (Object obj : requiredExtraInfo) {
            String feature = (String) obj;
            Map features = this.extraProvider.getExtraInfo(feature);
            if (!features.isEmpty()) {
                map.put(feature, features);
            }
        }
        // variant is passed before sdkVersion, the reverse of the order they were read.
        return new SdkContext(site, applicationId, service, version, versionName, versionCode, packageName, variant, sdkVersion, ntpTimestamp, clockInfo, networkInfo, deviceInfo2, userInfo, accountInfo, trackingConsent, sessionId, map);
    }
}
