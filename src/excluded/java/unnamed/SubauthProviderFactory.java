/*
 * Static provider that passes the certificate pinning to SubauthModule.provideSubauth and runs the
 * result through NullChecks2.checkProvidesReturn before the cast.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.subauth.core.di.SubauthModule;

public abstract class SubauthProviderFactory implements Factory {

    public static Subauth provideSubauth(SubauthModule module, SquareCertificatePinning squareCertificatePinning) {
        return (Subauth) NullChecks2.checkProvidesReturn(module.provideSubauth(squareCertificatePinning));
    }
}
