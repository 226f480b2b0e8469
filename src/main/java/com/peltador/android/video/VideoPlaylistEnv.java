/*
 * Lists the staging and production playlist API environments, each with a title and the Android
 * string resource id for that environment's playlist API value.
 */
package com.peltador.android.video;

import com.peltador.android.R;

public enum VideoPlaylistEnv {
    STAGING("Staging", R.string.video_api_playlist_staging),
    PRODUCTION("Production", R.string.video_api_playlist_prod);

    private final String title;
    private final int stringResource;

    VideoPlaylistEnv(String title, int id) {
        this.title = title;
        this.stringResource = id;
    }

    public int getStringResource() {
        return stringResource;
    }
}
