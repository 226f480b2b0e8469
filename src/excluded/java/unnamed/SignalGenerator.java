/*
 * Builds a signal record from the input string, the package identity and timing values, then
 * encrypts its serialized bytes and returns them Base64-encoded. A GeneralSecurityException or
 * UnsupportedEncodingException returns the string "7" in place of a signal.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.android.gms.internal.ads.y;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

public abstract class SignalGenerator {
    public static final String generateSignal(Context context, String str, long j, boolean z) {
        try {
            SignalProtoBuilder signalBuilder = y.c0();
            signalBuilder.setInput(str);
            signalBuilder.setVersion("0.825731049");
            signalBuilder.setPackageName(context.getPackageName());
            // Age in whole seconds since j, read as epoch milliseconds; for example, j set 90,500
            // ms earlier gives 90, because long division drops the remainder.
            signalBuilder.setAgeSeconds((System.currentTimeMillis() - j) / 1000);
            signalBuilder.setTimestampSeconds(System.currentTimeMillis() / 1000);
            try {
                signalBuilder.setVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException unused) {
                // A package that cannot be found is recorded with version code -1.
                signalBuilder.setVersionCode(-1L);
            }
            EncryptedSignalBuilder encryptedBuilder = SignalEncryptor.encrypt(((y) signalBuilder.build()).i(), null);
            encryptedBuilder.setMode(5);
            encryptedBuilder.setFormat(2);
            // Flag 11 combines Android Base64's URL_SAFE, NO_WRAP and NO_PADDING, giving a single
            // line with no padding characters.
            return Base64.encodeToString(((com.google.android.gms.internal.ads.b0) encryptedBuilder.build()).i(), 11);
        } catch (GeneralSecurityException unused2) {
            return Integer.toString(7);
        } catch (UnsupportedEncodingException unused3) {
            return Integer.toString(7);
        }
    }
}
