/*
 * Lists what an implementation supplies: three methods that build an xgc from a Context, two of
 * them also taking an id, View and Activity, plus accessors and an input-event hook.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface InteractionHandler {
    xgc buildOverlay(Context context);

    xgc createInterstitial(Context context, String id, View view, Activity activity);

    xgc createNativeAd(Context context, String id, View view, Activity activity);

    String getAdType();

    int getVersion();

    xgc getVideoController();

    void onInputEvent(InputEvent inputEvent);
}
