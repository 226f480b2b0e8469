package unnamed;

import com.peltador.android.R;

/** Strings of the video rows and screens. */
public abstract class VideoStrings {
    public static int more_videos_in = R.string.more_videos_in;
}
