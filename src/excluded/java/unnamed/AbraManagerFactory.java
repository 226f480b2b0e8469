/*
 * Dagger factory whose static method builds an AbraManager by passing all five arguments to
 * AbraManagerProvider.instance.provide, then routing the result through
 * NullChecks2.checkProvidesReturn before casting it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.Lazy;
import android.app.Application;

import com.peltador.android.abra.AbraManager;

public abstract class AbraManagerFactory implements Factory {

    public static AbraManager createAbraManager(Application application, Lazy clientProvider, authConfigFlow authConfigFlow, AbraConfig abraConfig, PageInfo2 pageInfo2) {
        return (AbraManager) NullChecks2.checkProvidesReturn(AbraManagerProvider.instance.provide(application, clientProvider, authConfigFlow, abraConfig, pageInfo2));
    }
}
