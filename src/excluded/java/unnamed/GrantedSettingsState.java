package unnamed;

import com.peltador.onsitemessaging.core.ArticleMeterState;

public final class GrantedSettingsState extends EventParams {
    /**
     * Builds event parameters from the meter state; the key v carries the raw view count and t
     * carries the total.
     */
    public GrantedSettingsState(ArticleMeterState state) {
        super(PairFactory.pair("granted", Boolean.valueOf(state.getGranted())), PairFactory.pair("hash", state.getHash()), PairFactory.pair("v", Integer.valueOf(state.getViewsRaw())), PairFactory.pair("t", Integer.valueOf(state.getTotal())), PairFactory.pair("assetType", state.getAssetType()), PairFactory.pair("disabledByBetaSettings", Boolean.valueOf(state.getDisabledByBetaSettings())), PairFactory.pair("deviceOffline", Boolean.valueOf(state.getDeviceOffline())), PairFactory.pair("gatewayType", state.getGatewayType()));
    }
}
