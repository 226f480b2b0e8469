package unnamed;

import com.peltador.android.R;

/** Strings that many screens share. */
public abstract class CommonStrings {
    public static int no_network_message = R.string.no_network_message;
}
