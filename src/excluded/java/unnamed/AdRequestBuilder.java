/*
 * Chainable builder contract: each setter returns the builder, and build produces the AdRequest.
 */
package unnamed;

public interface AdRequestBuilder extends RequestBuilderBase {

    AdRequestBuilder setConfig(Config config);

    AdRequestBuilder setPayload(Payload payload);

    AdRequestBuilder setComponentState(ComponentState state);

    AdRequest build();

}
