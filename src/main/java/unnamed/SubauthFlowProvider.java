/*
 * Supplies the MutableSharedFlow from SubauthModule.provideSharedFlow, null-checked by Dagger's
 * checkNotNullFromProvides. Each call asks the module again.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.peltador.android.subauth.core.di.SubauthModule;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class SubauthFlowProvider implements Factory {

    public static MutableSharedFlow provideSubauthFlow(SubauthModule subauthModule) {
        return (MutableSharedFlow) Preconditions.checkNotNullFromProvides(subauthModule.provideSharedFlow());
    }

}
