/*
 * Lists the staging and production video API environments, each pairing a display title with the
 * Android string resource id holding that environment's API value.
 */
package com.peltador.android.video;

import com.peltador.android.R;

public enum VideoEnv {
    STAGING("Staging", R.string.video_api_staging),
    PRODUCTION("Production", R.string.video_api_prod);

    private final String title;
    private final int stringResource;

    VideoEnv(String title, int id) {
        this.title = title;
        this.stringResource = id;
    }

    public int getStringResource() {
        return stringResource;
    }

    public String getTitle() {
        return title;
    }
}
