/*
 * Declares two parameterless operations; only zzc may throw zzyo or InterruptedIOException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzyo;

import java.io.InterruptedIOException;

public interface Loadable {

  void zzb();

  void zzc() throws zzyo, InterruptedIOException;

}
