/*
 * Callback receiving a Kotlin Result together with a media3 Timeline.
 */
package unnamed;
import androidx.media3.common.Timeline;

import kotlin.Result;

public interface ResultCallback {

    void onResult(Result returnValue, Timeline returnValue2);
}
