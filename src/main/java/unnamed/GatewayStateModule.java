package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The graph's factory of the activity's gateway visibility state, which GatewayFragmentManager sets while its
 * gateway fragment is shown: a new MutableStateFlow, false (no gateway shown) at first; the activity
 * component scopes it.
 */
public final class GatewayStateModule implements Factory<MutableStateFlow<Boolean>> {

  @Override
  public MutableStateFlow<Boolean> get() {
    return provide();
  }

  public static GatewayStateModule create() {
    return new GatewayStateModule();
  }

  public static MutableStateFlow<Boolean> provide() {
    return Preconditions.checkNotNullFromProvides(StateFlowKt.MutableStateFlow(Boolean.FALSE));
  }
}
