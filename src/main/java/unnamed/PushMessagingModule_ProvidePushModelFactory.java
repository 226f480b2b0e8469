/*
 * Dagger provider that reads the push environment from the module for the given application and
 * rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import android.app.Application;

import com.peltador.android.internal.pushmessaging.model.PushEnvironment;

public abstract class PushMessagingModule_ProvidePushModelFactory implements Factory {
    public static PushEnvironment providePushModel(PushMessagingModule pushMessagingModule, Application application) {
        return Preconditions.checkNotNullFromProvides(pushMessagingModule.readPushEnvironment(application));
    }
}
