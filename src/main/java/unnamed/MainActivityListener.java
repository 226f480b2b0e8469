/*
 * A callback interface that receives a MainActivity instance through onMainActivityReady.
 */
package unnamed;

import com.peltador.android.MainActivity;

public interface MainActivityListener {
    void onMainActivityReady(MainActivity mainActivity);
}
