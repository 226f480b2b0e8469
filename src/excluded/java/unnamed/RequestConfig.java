/*
 * Holds a request's data, options, settings and priority, each set once in the constructor and
 * exposed through getters.
 */
package unnamed;

public final class RequestConfig extends BaseRequest {
    public final RequestData requestData;
    public final RequestOptions options;
    public final RequestSettings settings;
    public final Integer priority;

    /**
     * The builder starts from RequestBuilder2 constructed with null.
     */
    public static RequestBuilder2 builder() {
        return new RequestBuilder2(null);
    }

    /**
     * Returns the same field as getRequestDataValue, typed as the BooleanCondition the base class
     * expects.
     */
    @Override
    public final BooleanCondition getRequestData() {
        return this.requestData;
    }

    @Override
    public final RequestSettings getSettings() {
        return this.settings;
    }

    public final RequestOptions getOptions() {
        return this.options;
    }

    public final RequestData getRequestDataValue() {
        return this.requestData;
    }

    @Override
    public final Integer getPriority() {
        return this.priority;
    }

    /**
     * The priority is a boxed Integer, and the constructor does not check it for null.
     */
    public RequestConfig(RequestData requestData, RequestOptions requestOptions, RequestSettings requestSettings, Integer num, byte[] bytes) {
        this.requestData = requestData;
        this.options = requestOptions;
        this.settings = requestSettings;
        this.priority = num;
    }
}
