package unnamed;

import com.peltador.android.R;

/** Layouts of the section fronts' rows. */
public abstract class SectionFrontLayouts {
    public static int sf_360_video_view_contents = R.layout.sf_360_video_view_contents;
}
