/*
 * Dagger factory helper that obtains the user UI manager from an OverrideSource instead of
 * constructing one itself.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import com.peltador.subauth.ui.SubauthUserUIManager;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class SubauthUserUIManagerProvider implements Factory {
    /**
     * Passes all nine arguments, including the four shared flows, to provideUserUiManager
     * unchanged and in the same order, so the override source decides what is built.
     */
    public static SubauthUserUIManager createUserUiManager(OverrideSource overrideSource,
                                                           NYTUser nytUser,
                                                           PurchaseLinkHandler purchaseLinkHandler,
                                                           UserUiConfig userUiConfig,
                                                           UserUiResources userUiResources,
                                                           PurrDirectiveOverrider purrDirectiveOverrider,
                                                           MutableSharedFlow subAuthStatusFlow,
                                                           MutableSharedFlow barCodeReaderFlow,
                                                           MutableSharedFlow emailInputFlow,
                                                           MutableSharedFlow fragmentPresenterFlow) {
        // The provided value goes through NullChecks2.checkProvidesReturn before the cast; a value
        // of another type would fail the cast with ClassCastException.
        return (SubauthUserUIManager) NullChecks2.checkProvidesReturn(overrideSource.provideUserUiManager(nytUser, purchaseLinkHandler, userUiConfig, userUiResources, purrDirectiveOverrider, subAuthStatusFlow, barCodeReaderFlow, emailInputFlow, fragmentPresenterFlow));
    }
}
