package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import android.app.Application;

import com.peltador.android.internal.pushmessaging.model.PushModel;

public abstract class PushMessagingModule_ProvidePushModelFactory implements Factory {
    public static PushModel providePushModel(PushMessagingModule pushMessagingModule, Application application) {
        return (PushModel) Preconditions.checkNotNullFromProvides(pushMessagingModule.readPushEnvironment(application));
    }
}
