/*
 * Creates a fresh HybridAdManagerImpl on each call, with a HybridScriptInflater on the IO
 * dispatcher. The singleton holds no state.
 */
package unnamed;

import com.peltador.android.ads.hybrid.HybridAdManagerImpl;
import com.peltador.android.hybrid.HybridScriptInflater;

import kotlinx.coroutines.Dispatchers;

public final class HybridAdManagerFactory {

  public static final HybridAdManagerFactory INSTANCE = new HybridAdManagerFactory();

  public final HybridAdManager createHybridAdManager() {
    return new HybridAdManagerImpl(null, new HybridScriptInflater(Dispatchers.getIO()), null, 5, null);
  }
}
