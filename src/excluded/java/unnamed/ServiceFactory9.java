/*
 * Provider that assembles a SessionService from seven stored SessionStore2 sources plus two
 * default objects. Nothing is cached, so each get call re-reads every source and builds a separate
 * service. create takes nine stores in a fixed order and hands them straight to the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import javax.inject.Provider;

public final class ServiceFactory9 implements Provider {
    public final SessionStore2 sourceA;
    public final SessionStore2 sourceB;
    public final SessionStore2 sourceC;
    public final SessionStore2 sourceD;
    public final SessionStore2 sourceE;
    public final SessionStore2 sourceF;
    public final SessionStore2 sourceG;

    public ServiceFactory9(SessionStore2 sourceA, SessionStore2 unusedA, SessionStore2 sourceB, SessionStore2 sourceC, SessionStore2 sourceD, SessionStore2 sourceE, SessionStore2 sourceF, SessionStore2 sourceG, SessionStore2 unusedB) {
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.sourceE = sourceE;
        this.sourceF = sourceF;
        this.sourceG = sourceG;
    }

    public static ServiceFactory9 create(
            SessionStore2 sourceA,
            SessionStore2 unusedA,
            SessionStore2 sourceB,
            SessionStore2 sourceC,
            SessionStore2 sourceD,
            SessionStore2 sourceE,
            SessionStore2 sourceF,
            SessionStore2 sourceG,
            SessionStore2 unusedB
    ) {
        return new ServiceFactory9(
                sourceA,
                unusedA,
                sourceB,
                sourceC,
                sourceD,
                sourceE,
                sourceF,
                sourceG,
                unusedB
        );
    }

    /**
     * Arguments must follow the SessionService constructor order. sourceB and sourceF are cast
     * directly to CacheProvider and ConfigSource instead of being read through get. The stores
     * passed in those positions must implement those types, or get throws ClassCastException.
     */
    @Override public final Object get() {
        return new SessionService(
                ((Tracker) this.sourceA.get()),
                ProviderRegistry.getDefault(),
                ((CacheProvider) this.sourceB).get(),
                ((Repository) this.sourceC.get()),
                ((Storage) this.sourceD.get()),
                ((SignalContext) this.sourceE.get()),
                ((ConfigSource) this.sourceF).getVersionInfo(),
                ((Context) this.sourceG.get()),
                DefaultProviders.createDefault()
        );
    }
}
