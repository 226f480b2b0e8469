package unnamed;

/** The layouts the older screens name through this class, as the app's R holds them. */
public abstract class ResourceLayouts {
    public static final int now_activity = com.peltador.android.R.layout.now_activity;
    public static final int now_fragment = com.peltador.android.R.layout.now_fragment;
}
