package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The graph's factory of the read-only view of the activity's gateway visibility state (case 54 builds it
 * from the same state GatewayFragmentManager writes).
 */
public final class GatewayStateFlowModule implements Factory<StateFlow<Boolean>> {
  private final Provider<MutableStateFlow<Boolean>> stateProvider;

  public GatewayStateFlowModule(Provider<MutableStateFlow<Boolean>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public StateFlow<Boolean> get() {
    return provide(stateProvider.get());
  }

  public static GatewayStateFlowModule create(Provider<MutableStateFlow<Boolean>> stateProvider) {
    return new GatewayStateFlowModule(stateProvider);
  }

  public static StateFlow<Boolean> provide(MutableStateFlow<Boolean> state) {
    return Preconditions.checkNotNullFromProvides(FlowKt.asStateFlow(state));
  }
}
