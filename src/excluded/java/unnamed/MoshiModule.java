package unnamed;

public abstract class MoshiModule implements ProvisionFactory {
    public static com.squareup.moshi.e provideMoshi(EventModule moshiFactory) {
        return (com.squareup.moshi.e) NullChecks2.checkNotNull(moshiFactory.provideMoshi());
    }
}
