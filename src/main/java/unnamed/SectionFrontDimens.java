package unnamed;

import com.peltador.android.R;

/** Dimensions of the section fronts' rows. */
public abstract class SectionFrontDimens {
    public static int row_search_padding_left_right = R.dimen.row_search_padding_left_right;
}
