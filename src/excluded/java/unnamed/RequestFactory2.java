package unnamed;

public abstract class RequestFactory2 implements AdRegistry {
    public static Request create(RequestSource source, Key key, Options options) {
        // The source's request passes through checkProvidesReturn before the cast.
        return (Request) NullChecks2.checkProvidesReturn(source.createRequest(key, options));
    }
}
