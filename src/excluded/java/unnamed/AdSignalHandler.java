/*
 * Produces a signal future for an ad request. It fills a shared request builder from the call's
 * inputs and builds the request into a new component taken from the session. It then runs a
 * controller obtained from that component.
 */
package unnamed;

import android.os.Bundle;

public final class AdSignalHandler extends SignalSource {

    public final SessionComponent session;
    public final RequestBuilder builder;
    public final Config responseHandler;
    public final SignalAdapter adapter;
    public final SessionInfo sessionInfo;

    public AdSignalHandler(SessionComponent session, RequestBuilder builder, Config config, SignalAdapter adapter, SessionInfo sessionInfo) {

        super();
        this.session = session;
        this.builder = builder;
        this.responseHandler = config;
        this.adapter = adapter;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final SignalFuture generateSignal(Config2 adData, Bundle extras, AdItem adItem, ConfigPair configPair) {

        // Every call reuses the same builder instance, so a setting persists into later calls
        // unless a later call overwrites it.
        final RequestBuilder builder = this.builder;
        builder.setConfig(adData);
        builder.setExtras(extras);
        builder.setRequestParams(new AdRequestParams(configPair, adItem, this.adapter));
        final ConfigFlag v4 = Flags.v4;
        // Session info is attached only when the v4 flag reads true. A null flag value throws
        // NullPointerException when it is unboxed.
        if ((Boolean) ConfigProvider2.getInstance().getValue(v4)) {
            builder.setSessionInfo(this.sessionInfo);
        }

        final RequestComponentBuilder componentBuilder = this.session.newRequestComponent();
        componentBuilder.setRequest(builder.build());
        componentBuilder.setConfig(this.responseHandler);

        final SignalController signalController = componentBuilder.zzh().zza();
        // The request made by the controller is passed straight back into the same controller's
        // execute.
        final SignalFuture signal = signalController.execute(signalController.createRequest());
        return signal;
    }
}
