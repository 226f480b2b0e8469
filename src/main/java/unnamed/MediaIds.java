package unnamed;

import com.peltador.android.R;

/** Ids of the VR video playlist's views. */
public abstract class MediaIds {
    public static int videoPager = R.id.videoPager;
}
