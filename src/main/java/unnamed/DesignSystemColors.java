package unnamed;

import com.peltador.android.R;

/** The design system's colours. */
public abstract class DesignSystemColors {
    public static int ds_grayB3 = R.color.ds_grayB3;
}
