/*
 * Binder callback interface through which identity credential operations report results, each as a
 * Status plus one typed response object. The nested Stub takes incoming transactions and picks a
 * callback by transaction code 1 to 15. For each code it reads the Status parcelable and then the
 * response parcelable, runs enforceNoDataAvail and calls the matching method. Implementations
 * supply only the fifteen callbacks; the receiving logic comes from Stub. Codes outside that range
 * return false and call no callback.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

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

public interface IdentityCredentialCallbacks extends IInterface {
    /**
     * Dispatched by Stub for transaction code 9, after the Status and the
     * ClearCredentialStateResponse are read.
     */
    void onClearCredentialStateResponse(Status status, ClearCredentialStateResponse clearTypeResponse);

    /**
     * Dispatched by Stub for transaction code 15, after the Status and the
     * ClearCreationOptionsResponse are read.
     */
    void onClearCreationOptionsResponse(Status status, ClearCreationOptionsResponse clearTypeResponse);

    /**
     * Dispatched by Stub for transaction code 11, after the Status and the ClearExportResponse are
     * read.
     */
    void onClearExportResponse(Status status, ClearExportResponse clearTypeResponse);

    /**
     * Dispatched by Stub for transaction code 3, after the Status and the ClearRegistryResponse
     * are read.
     */
    void onClearRegistryResponse(Status status, ClearRegistryResponse clearTypeResponse);

    /**
     * Dispatched by Stub for transaction code 14, after the Status and the
     * CredentialTransferCapabilities are read.
     */
    void onCredentialTransferCapabilities(Status status, CredentialTransferCapabilities credentialTransferCapabilities);

    /**
     * Dispatched by Stub for transaction code 7, after the Status and the CreateCredentialHandle
     * are read.
     */
    void onCreateCredentialHandle(Status status, CreateCredentialHandle createCredentialHandle);

    /**
     * Dispatched by Stub for transaction code 6, after the Status and the CreateCredentialResponse
     * are read.
     */
    void onCreateCredentialResponse(Status status, CreateCredentialResponse createCredentialResponse);

    /**
     * Dispatched by Stub for transaction code 13, after the Status and the
     * ExportCredentialsToDeviceSetupResponse are read.
     */
    void onExportCredentialsToDeviceSetupResponse(Status status, ExportCredentialsToDeviceSetupResponse exportCredentialsToDeviceSetupResponse);

    /**
     * Dispatched by Stub for transaction code 12, after the Status and the
     * ImportCredentialsForDeviceSetupResponse are read.
     */
    void onImportCredentialsResponse(Status status, ImportCredentialsForDeviceSetupResponse exportCredentialsToDeviceSetupResponse);

    /**
     * Dispatched by Stub for transaction code 1, after the Status and the
     * PendingGetCredentialHandle are read.
     */
    void onPendingGetCredentialHandle(Status status, PendingGetCredentialHandle pendingGetCredentialHandle);

    /**
     * Dispatched by Stub for transaction code 4, after the Status and the
     * PendingImportCredentialsHandle are read.
     */
    void onPendingImportCredentialsHandle(Status status, PendingImportCredentialsHandle pendingImportCredentialsHandle);

    /**
     * Dispatched by Stub for transaction code 8, after the Status and the
     * RegisterCreationOptionsResponse are read.
     */
    void onRegisterCreationOptionsResponse(Status status, RegisterCreationOptionsResponse clearTypeResponse);

    /**
     * Dispatched by Stub for transaction code 5, after the Status and the RegisterExportResponse
     * are read.
     */
    void onRegisterExportResponse(Status status, RegisterExportResponse clearTypeResponse);

    /**
     * Dispatched by Stub for transaction code 2, after the Status and the RegistrationResponse are
     * read.
     */
    void onRegistrationResponse(Status status, RegistrationResponse clearTypeResponse);

    /**
     * Dispatched by Stub for transaction code 10, after the Status and the
     * SignalCredentialStateResponse are read.
     */
    void onSignalCredentialStateResponse(Status status, SignalCredentialStateResponse clearTypeResponse);

    /**
     * Abstract receiving side: subclasses implement the fifteen callbacks and inherit the
     * transaction decoding below.
     */
    public abstract class Stub extends BinderStub implements IdentityCredentialCallbacks {
        public Stub() {
            // The interface descriptor string is handed to BinderStub to name this callback
            // interface.
            super("com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            switch (code) {
                // Codes are tied to callbacks by this switch, not by the order the methods are
                // declared in the interface. Renumbering a case changes which callback a sender's
                // transaction reaches.
                case 1: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    PendingGetCredentialHandle handle = (PendingGetCredentialHandle) ParcelHelper.readParcelable(data, PendingGetCredentialHandle.CREATOR);
                    // Each case runs this after both reads and before the callback. If it throws,
                    // the implementation is never called for that transaction.
                    enforceNoDataAvail(data);
                    onPendingGetCredentialHandle(status, handle);
                    return true;
                }
                case 2: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    RegistrationResponse budgetTransfer = (RegistrationResponse) ParcelHelper.readParcelable(data, RegistrationResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onRegistrationResponse(status, budgetTransfer);
                    return true;
                }

                case 3: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    ClearRegistryResponse clearRegistryResponse = (ClearRegistryResponse) ParcelHelper.readParcelable(data, ClearRegistryResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onClearRegistryResponse(status, clearRegistryResponse);
                    return true;
                }

                case 4: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    PendingImportCredentialsHandle pendingHandle = (PendingImportCredentialsHandle) ParcelHelper.readParcelable(data, PendingImportCredentialsHandle.CREATOR);
                    enforceNoDataAvail(data);
                    onPendingImportCredentialsHandle(status, pendingHandle);
                    return true;
                }
                case 5: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    RegisterExportResponse registerExportResponse = (RegisterExportResponse) ParcelHelper.readParcelable(data, RegisterExportResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onRegisterExportResponse(status, registerExportResponse);
                    return true;
                }

                case 6: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    CreateCredentialResponse createCredentialResponse = (CreateCredentialResponse) ParcelHelper.readParcelable(data, CreateCredentialResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onCreateCredentialResponse(status, createCredentialResponse);
                    return true;
                }

                case 7: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    CreateCredentialHandle handle = (CreateCredentialHandle) ParcelHelper.readParcelable(data, CreateCredentialHandle.CREATOR);
                    enforceNoDataAvail(data);
                    onCreateCredentialHandle(status, handle);
                    return true;
                }

                case 8: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    RegisterCreationOptionsResponse registerCreationOptionsResponse = (RegisterCreationOptionsResponse) ParcelHelper.readParcelable(data, RegisterCreationOptionsResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onRegisterCreationOptionsResponse(status, registerCreationOptionsResponse);
                    return true;
                }

                case 9: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    ClearCredentialStateResponse response = (ClearCredentialStateResponse) ParcelHelper.readParcelable(data, ClearCredentialStateResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onClearCredentialStateResponse(status, response);
                    return true;
                }

                case 10: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    SignalCredentialStateResponse response = (SignalCredentialStateResponse) ParcelHelper.readParcelable(data, SignalCredentialStateResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onSignalCredentialStateResponse(status, response);
                    return true;
                }

                case 11: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    ClearExportResponse response = (ClearExportResponse) ParcelHelper.readParcelable(data, ClearExportResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onClearExportResponse(status, response);
                    return true;
                }

                case 12: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    ImportCredentialsForDeviceSetupResponse response = (ImportCredentialsForDeviceSetupResponse) ParcelHelper.readParcelable(data, ImportCredentialsForDeviceSetupResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onImportCredentialsResponse(status, response);
                    return true;
                }

                case 13: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    ExportCredentialsToDeviceSetupResponse response = (ExportCredentialsToDeviceSetupResponse) ParcelHelper.readParcelable(data, ExportCredentialsToDeviceSetupResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onExportCredentialsToDeviceSetupResponse(status, response);
                    return true;
                }

                case 14: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    CredentialTransferCapabilities response = (CredentialTransferCapabilities) ParcelHelper.readParcelable(data, CredentialTransferCapabilities.CREATOR);
                    enforceNoDataAvail(data);
                    onCredentialTransferCapabilities(status, response);
                    return true;
                }

                case 15: {
                    Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                    ClearCreationOptionsResponse clearTypeResponse = (ClearCreationOptionsResponse) ParcelHelper.readParcelable(data, ClearCreationOptionsResponse.CREATOR);
                    enforceNoDataAvail(data);
                    onClearCreationOptionsResponse(status, clearTypeResponse);
                    return true;
                }

                // An unknown code is left unhandled: nothing is read from the parcel and no
                // callback runs.
                default:
                    return false;
            }
        }
    }
}
