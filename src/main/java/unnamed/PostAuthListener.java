/*
 * Single-method callback interface receiving a PostAuthActivity through onPostAuthComplete.
 */
package unnamed;

import com.peltador.android.growthui.postauth.PostAuthActivity;

public interface PostAuthListener {
    void onPostAuthComplete(PostAuthActivity activity);
}
