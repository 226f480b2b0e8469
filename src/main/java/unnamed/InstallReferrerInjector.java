/*
 * Injection contract that supplies dependencies to an InstallReferrerReceiver.
 */
package unnamed;

import com.peltador.android.InstallReferrerReceiver;

public interface InstallReferrerInjector {
    void inject(InstallReferrerReceiver receiver);
}
