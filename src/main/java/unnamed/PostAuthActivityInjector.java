/*
 * Fills a PostAuthActivity's injected fields: injectMembers resolves the navigator and the
 * view-model factory map from their providers and hands each to a static setter that only assigns
 * the field. The events-sender map is not set by injectMembers; it is assigned only when a caller
 * uses injectEventsSenderMap directly.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.postauth.PostAuthActivity;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PostAuthActivityInjector implements MembersInjector<PostAuthActivity> {
    private final Provider<GrowthNavigator> growthNavigatorProvider;
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider;

    public PostAuthActivityInjector(Provider<GrowthNavigator> growthNavigatorProvider,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider) {
        this.growthNavigatorProvider = growthNavigatorProvider;
        this.viewModelFactoriesProvider = viewModelFactoriesProvider;
    }

    /**
     * The providers are stored, not resolved, so nothing is fetched from the graph until
     * injectMembers runs.
     */
    public static MembersInjector<PostAuthActivity> create(Provider<GrowthNavigator> growthNavigatorProvider,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider) {
        return new PostAuthActivityInjector(growthNavigatorProvider, viewModelFactoriesProvider);
    }

    @Override
    public void injectMembers(PostAuthActivity instance) {
        // get is called on every injectMembers call rather than once at construction, so the
        // providers decide which instance each activity receives.
        injectGrowthNavigator(instance, growthNavigatorProvider.get());
        injectViewModelFactories(instance, viewModelFactoriesProvider.get());
    }

    public static void injectGrowthNavigator(PostAuthActivity instance, GrowthNavigator growthNavigator) {
        instance.growthNavigator = growthNavigator;
    }

    public static void injectEventsSenderMap(PostAuthActivity instance, Map<DataConfigId, SignInActions> eventsSenderMap) {
        instance.eventsSenderMap = eventsSenderMap;
    }

    public static void injectViewModelFactories(PostAuthActivity instance,
            Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories) {
        instance.viewModelFactories = viewModelFactories;
    }
}
