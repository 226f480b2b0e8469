/*
 * Binder stub that decodes incoming transactions for a rewarded-ad callback interface and
 * dispatches each transaction code to one of the abstract callback methods. Codes one through
 * seven are handled. For each, any arguments are read from the parcel and checked as fully
 * consumed before the callback runs. Afterwards an empty exception header is written to the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedAdCallbackStub extends BinderStub implements AdServiceCallback {
    public RewardedAdCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final boolean dispatchTransaction(int id, Parcel in, Parcel out, int n) {
        RewardItem rewardItem;
        switch (id) {
            case 1:
                onAdClicked();
                break;
            case 2:
                onAdImpression();
                break;
            case 3:
                // A null binder gives a null item; a local object that already implements
                // RewardItem is used directly; any other binder is wrapped in a proxy.
                IBinder strongBinder = in.readStrongBinder();
                if (strongBinder == null) {
                    rewardItem = null;
                } else {
                    IInterface iInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                    if (iInterface instanceof RewardItem) {
                        rewardItem = (RewardItem) iInterface;
                    } else {
                        rewardItem = new RewardItemProxy(strongBinder);
                    }
                }
                ParcelUtils.checkFullyRead(in);
                setListener(rewardItem);
                break;
            case 4:
                int readInt = in.readInt();
                ParcelUtils.checkFullyRead(in);
                onAdFailed(readInt);
                break;
            case 5:
                com.google.android.gms.ads.internal.client.zze errorInfo = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.readTypedObject(in, com.google.android.gms.ads.internal.client.zze.CREATOR);
                ParcelUtils.checkFullyRead(in);
                setAdSize(errorInfo);
                break;
            case 6:
                onAdOpened();
                break;
            case 7:
                onAdLeftApplication();
                break;
            // Unknown codes return false and write nothing to the reply.
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }
}
