/*
 * Built on BinderStub with the IRewardItem descriptor string, this class answers binder
 * transactions by calling getType or getAmount.
 */
package unnamed;

import android.os.Parcel;

public abstract class RewardItemStub extends BinderStub implements RewardItemSource {
    public RewardItemStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 replies with the type string and code 2 with the amount int, each written after
        // writeNoException. Any other code returns false and leaves the reply untouched. The data
        // parcel and the flags are not read.
        switch (code) {
            case 1: {
                String type = this.getType();
                reply.writeNoException();
                reply.writeString(type);
                break;
            }
            case 2: {
                int amount = this.getAmount();
                reply.writeNoException();
                reply.writeInt(amount);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

}
