/*
 * Builds a request signal that holds an ad services extension version and writes it into the first
 * bundle of a bundle pair under the key "aos". When the enabling flag is off the version is null
 * and nothing is written. Otherwise the version is probed from SDK extensions, with 0 when no
 * probe applies.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdServicesVersionSignal implements RequestSignal {
    public final Integer extensionVersion;

    public AdServicesVersionSignal(Integer extensionVersion) {
        this.extensionVersion = extensionVersion;
    }

    public static AdServicesVersionSignal fromParcel(VersionInfoParcel versionInfoParcel) {
        FlagKey enabledFlag = AdConfig.AD_SERVICES_SIGNAL_ENABLED;
        if (!((Boolean) ConfigProvider2.getInstance().get(enabledFlag)).booleanValue()) {
            return new AdServicesVersionSignal(null);
        }
        Services.getAdUtil();
        // Stays 0 when neither branch matches or a probe throws, so an enabled signal always
        // carries a number. Example: on API 30 with extension 30 at version 3 and the fallback
        // flag off, neither branch runs and 0 is sent.
        int i = 0;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30 && SdkExtensions.getExtensionVersion(30) > 3) {
                i = SdkExtensions.getExtensionVersion(1000000);
            } else {
                FlagKey fallbackFlag = AdConfig.AD_SERVICES_FALLBACK_ENABLED;
                if (((Boolean) ConfigProvider2.getInstance().get(fallbackFlag)).booleanValue()) {
                    FlagKey minVersionFlag = AdConfig.AD_SERVICES_MIN_CLIENT_VERSION;
                    // The fallback needs all three: a client jar version at or above the
                    // configured minimum, API 31 or higher, and extension 31 at version 9 or more.
                    if (versionInfoParcel.clientJarVersion >= ((Integer) ConfigProvider2.getInstance().get(minVersionFlag)).intValue()
                            && sdkInt >= 31 && SdkExtensions.getExtensionVersion(31) >= 9) {
                        i = SdkExtensions.getExtensionVersion(31);
                    }
                }
            }
        } catch (Exception e) {
            // Probe errors are reported here rather than thrown, and the version keeps its value
            // of 0.
            Services.getExceptionReporter().report(e, "AdUtil.getAdServicesExtensionVersion");
        }
        return new AdServicesVersionSignal(Integer.valueOf(i));
    }

    @Override // unnamed.RequestSignal
    public final void apply(Object obj) {
        Integer num = this.extensionVersion;
        BundlePair bundlePair = (BundlePair) obj;
        // A null version, which comes from a disabled flag, leaves the bundle untouched.
        if (num != null) {
            bundlePair.firstBundle.putInt("aos", num.intValue());
        }
    }
}
