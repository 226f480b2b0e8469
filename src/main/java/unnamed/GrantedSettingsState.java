/*
 * Event parameters built from an article meter state as eight key-value pairs: granted, hash,
 * views as v, total as t, asset type, the beta-settings disable flag, the offline flag and the
 * gateway type.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.onsitemessaging.core.ArticleMeterState;

public final class GrantedSettingsState extends EventParams {
    public GrantedSettingsState(ArticleMeterState state) {
        super(TuplesKt.to("granted", Boolean.valueOf(state.getGranted())), TuplesKt.to("hash", state.getHash()), TuplesKt.to("v", Integer.valueOf(state.getViewsRaw())), TuplesKt.to("t", Integer.valueOf(state.getTotal())), TuplesKt.to("assetType", state.getAssetType()), TuplesKt.to("disabledByBetaSettings", Boolean.valueOf(state.getDisabledByBetaSettings())), TuplesKt.to("deviceOffline", Boolean.valueOf(state.getDeviceOffline())), TuplesKt.to("gatewayType", state.getGatewayType()));
    }
}
