/*
 * Immutable request holding parameters, options, settings and an optional status code, exposed
 * through BaseRequest's accessors. The parameters object also serves as the request's condition,
 * and builder starts a ConfigRequestBuilder with a null argument.
 */
package unnamed;

public final class ConfigRequest extends BaseRequest {
    public final RequestParameters requestParams;
    public final RequestOptions config;
    public final RequestSettings source;
    /**
     * Boxed so that a request can carry no status code at all, as null.
     */
    public final Integer statusCode;

    public static ConfigRequestBuilder builder() {
        return new ConfigRequestBuilder(null);
    }

    public ConfigRequest(RequestParameters requestParams, RequestOptions config, RequestSettings source, Integer num, byte[] bytes) {
        this.requestParams = requestParams;
        this.config = config;
        this.source = source;
        this.statusCode = num;
    }

    public final RequestParameters getRequestParams() {
        return this.requestParams;
    }

    public final RequestOptions getConfig() {
        return this.config;
    }

    @Override
    public final BooleanCondition getCondition() {
        // Returns the same parameters object as getRequestParams, so the two accessors always
        // agree.
        return this.requestParams;
    }

    @Override
    public final RequestSettings getSource() {
        return this.source;
    }

    @Override
    public final Integer getStatusCode() {
        return this.statusCode;
    }
}
