package unnamed;

/**
 * String resource ids of the ad settings' preference keys. Each field copies its id from R once,
 * when this class is initialized.
 */
public abstract class StringResources9 {
    public static int com_peltador_android_phoenix_beta_AD_KEYWORD = com.peltador.android.R.string.com_peltador_android_phoenix_beta_AD_KEYWORD;
}
