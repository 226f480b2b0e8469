/*
 * Fluent builder for PurchaseDetails, starting from PurchaseDetails.createDefault(). Each setter
 * calls copyOnWrite(), then a static PurchaseDetails setter on the inherited instance, and returns
 * this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzjz;

public final class PurchaseDetailsBuilder extends ProtoBuilder implements ProtoMessageOrBuilder {
    public PurchaseDetailsBuilder(PurchaseBuilderMarker marker) {
        super(PurchaseDetails.createDefault());
    }

    public final PurchaseDetailsBuilder setOrigin(Origin origin) {
        copyOnWrite();
        PurchaseDetails.setOrigin((PurchaseDetails) instance, origin);
        return this;
    }

    public final PurchaseDetailsBuilder setRequest(RequestBuilder request) {
        copyOnWrite();
        // The nested RequestBuilder is built when this setter runs, and the resulting Request is
        // what gets stored.
        PurchaseDetails.setRequest((PurchaseDetails) instance, (Request) request.build());
        return this;
    }

    public final PurchaseDetailsBuilder setAuthority(AuthorityBuilder authority) {
        copyOnWrite();
        // As in setRequest, the authority is built at the moment of the call.
        PurchaseDetails.setAuthority((PurchaseDetails) instance, (Authority) authority.build());
        return this;
    }

    public final PurchaseDetailsBuilder setVersion(int version) {
        copyOnWrite();
        PurchaseDetails.setVersion((PurchaseDetails) instance, version);
        return this;
    }

    public final PurchaseDetailsBuilder setDeveloperPayload(zzjz developerPayload) {
        copyOnWrite();
        PurchaseDetails.setDeveloperPayload((PurchaseDetails) instance, developerPayload);
        return this;
    }
}
