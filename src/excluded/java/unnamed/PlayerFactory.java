package unnamed;

import android.content.Context;

public class PlayerFactory {
    /**
     * Returns a new player on each call, given an empty config builder.
     */
    public VideoPlayer createPlayer(Context context) {
        return new ExoVideoPlayer(context, new PlayerConfig.Builder());
    }
}
