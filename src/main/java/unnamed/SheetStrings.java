package unnamed;

import com.peltador.android.R;

/** String ids that the share sheet's cards name through this class. */
public abstract class SheetStrings {
    public static int opinion = R.string.opinion;
}
