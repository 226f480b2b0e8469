/*
 * Handles video messages passed as a string map. A "src" action loads the given source into the
 * player, and a missing action or source key is logged as a warning.
 */
package unnamed;

import java.util.Map;

public final class VideoSourceHandler implements GmsgHandler {
    public final VideoPlayer player;

    public VideoSourceHandler(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public final void handle(Object obj, Map map) {
        String action = (String) map.get("action");
        if (action == null) {
            int logLevel = AdsLogConfig.level;
            AdsLog.warn("Action missing from video GMSG.");
            return;
        }
        // Actions other than "src" are accepted silently and have no effect.
        if (action.equals("src")) {
            String source = (String) map.get("src");
            if (source == null) {
                int logLevel2 = AdsLogConfig.level;
                AdsLog.warn("src missing from video GMSG.");
            } else {
                this.player.load(source);
            }
        }
    }
}
