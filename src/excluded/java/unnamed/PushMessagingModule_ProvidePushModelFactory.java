package unnamed;

import android.app.Application;

import com.peltador.android.internal.pushmessaging.model.PushModel;

public abstract class PushMessagingModule_ProvidePushModelFactory implements DirectiveProvider {
    public static PushModel providePushModel(PushMessagingModule pushMessagingModule, Application application) {
        return (PushModel) Casts.checkProvidesReturn(pushMessagingModule.readPushEnvironment(application));
    }
}
