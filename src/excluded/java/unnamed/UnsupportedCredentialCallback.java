/*
 * Abstract callback whose fifteen overrides of fda.a all behave alike, one for each
 * identity-credentials response or handle type. Each calls getClass on the Status to reject null,
 * then throws UnsupportedOperationException whatever the second argument holds. Nothing is stored.
 * A subclass gives real behaviour only to the callbacks it overrides, and any callback it leaves
 * alone throws when invoked.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;
import com.google.android.gms.identitycredentials.ClearExportResponse;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;

public abstract class UnsupportedCredentialCallback extends fda.a {
    @Override
    public void O7(Status status, ClearCredentialStateResponse clearCredentialStateResponse) {
        // A null Status throws NullPointerException here, so callers see that instead of
        // UnsupportedOperationException; every method below has the same order.
        status.getClass();
        // Thrown whatever the status reports and whether or not the response is null.
        throw new UnsupportedOperationException();
    }

    @Override
    public void s5(Status status, ClearCreationOptionsResponse clearCreationOptionsResponse) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public void t3(Status status, ClearExportResponse clearExportResponse) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public void W6(Status status, ClearRegistryResponse clearRegistryResponse) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    /**
     * Handle results, such as this CreateCredentialHandle, are treated exactly like the plain
     * response types.
     */
    @Override
    public void T2(Status status, CreateCredentialHandle createCredentialHandle) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public void A2(Status status, CreateCredentialResponse createCredentialResponse) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    /**
     * Capability results are rejected the same way, so a subclass expecting them must override
     * this method.
     */
    @Override
    public void v3(Status status, CredentialTransferCapabilities credentialTransferCapabilities) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public void U7(Status status, ExportCredentialsToDeviceSetupResponse exportCredentialsToDeviceSetupResponse) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public void L2(Status status, ImportCredentialsForDeviceSetupResponse importCredentialsForDeviceSetupResponse) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    /**
     * Pending get and import handles here and below follow the same check-then-throw order.
     */
    @Override
    public void M3(Status status, PendingGetCredentialHandle pendingGetCredentialHandle) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public void h1(Status status, PendingImportCredentialsHandle pendingImportCredentialsHandle) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public void Q6(Status status, RegisterCreationOptionsResponse registerCreationOptionsResponse) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public void i4(Status status, RegisterExportResponse registerExportResponse) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public void J7(Status status, RegistrationResponse registrationResponse) {
        status.getClass();
        throw new UnsupportedOperationException();
    }

    /**
     * The last override; a new callback added to fda.a would not be covered here until a matching
     * method is written.
     */
    @Override
    public void H6(Status status, SignalCredentialStateResponse signalCredentialStateResponse) {
        status.getClass();
        throw new UnsupportedOperationException();
    }
}
