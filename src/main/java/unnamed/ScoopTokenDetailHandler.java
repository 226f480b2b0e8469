/*
 * Callback contract with a single method that receives a ScoopTokenDetailActivity.
 */
package unnamed;

import com.peltador.android.scoop.ScoopTokenDetailActivity;

public interface ScoopTokenDetailHandler {
    void handleTokenDetail(ScoopTokenDetailActivity scoopTokenDetailActivity);
}
