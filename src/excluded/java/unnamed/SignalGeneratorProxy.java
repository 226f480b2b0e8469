/*
 * Client-side proxy for the ISignalGenerator binder interface: each method writes its arguments
 * into a parcel from obtainData and sends it with sendTransaction under a fixed code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzcdh;

public final class SignalGeneratorProxy extends ProxyBase implements SignalGenerator {
   public SignalGeneratorProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
   }

   @Override
   public final void notifyDismissed(AdRequest request) {
      Parcel data = this.obtainData();
      AdsParcelUtils.writeInterface(data, request);
      this.sendTransaction(8, data);
   }

   @Override
   public final void generateSignals(AdRequest request, zzcdh signalGenerationConfig, SignalCallback listener) {
      Parcel data = this.obtainData();
      AdsParcelUtils.writeInterface(data, request);
      // Arguments go in the order request, config, listener, and the receiving side must read them
      // back in that order.
      AdsParcelUtils.writeParcelable(data, signalGenerationConfig);
      AdsParcelUtils.writeInterface(data, listener);
      this.sendTransaction(1, data);
   }
}
