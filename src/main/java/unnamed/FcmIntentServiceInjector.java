/*
 * Declares one method that takes an FcmIntentService to inject into.
 */
package unnamed;

import com.peltador.android.push.FcmIntentService;

public interface FcmIntentServiceInjector {

    void inject(FcmIntentService target);
}
