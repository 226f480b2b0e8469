/*
 * Registers signing, hybrid, AEAD, MAC and, conditionally, streaming primitives once, during class
 * initialization. A GeneralSecurityException becomes an ExceptionInInitializerError, so the class
 * fails to load if registration fails.
 */
package unnamed;

import com.google.android.gms.internal.ads.x9;

import java.security.GeneralSecurityException;

public abstract class RegistryInit {
    static {
        int i = x9.zza;
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        PublicKeySignRegistry.register();
        RsaSignRegistry.register();
        HybridRegistry.registerStaticInstance(true);
        AeadRegistry.registerStaticInstance(true);
        MacRegistry.registerStaticInstance(true);
        // Streaming primitives are registered only when FipsChecker reports that FIPS mode is off.
        if (!FipsChecker.isFipsModeEnabled()) {
            StreamingRegistry.registerStaticInstance(true);
        }
    }
}
