package unnamed;

import com.peltador.android.R;

/** Layout ids that the offer screens name through this class. */
public abstract class LayoutResources {
    /** The offer screens' legal copy: a single TextView. */
    public static int post_regi_offer_test_legal = R.layout.post_regi_offer_test_legal;
}
