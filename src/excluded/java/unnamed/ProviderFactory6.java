/*
 * Component provider that, on each zzb call, reads a component from the stored source and pairs it
 * with the default scheduler in a new AdsService.
 */
package unnamed;

public final class ProviderFactory6 implements ComponentProvider {

    public final SessionStore2 source;

    public ProviderFactory6(Context4 context, SessionStore2 source, SessionStore2 sessionStore) {

        super();
        this.source = source;
    }

    /**
     * Static factory that does the same as calling the constructor directly.
     */
    public static ProviderFactory6 create(Context4 context, SessionStore2 source, SessionStore2 sessionStore) {

        final ProviderFactory6 providerFactory = new ProviderFactory6(context, source, sessionStore);
        return providerFactory;
    }

    @Override
    public final Object zzb() {

        // The cast throws ClassCastException if the source returns any other type.
        com.google.android.gms.internal.ads.w3 component = (com.google.android.gms.internal.ads.w3) source.get();
        Scheduler scheduler = Schedulers.defaultScheduler();
        return new AdsService(component, scheduler);
    }
}
