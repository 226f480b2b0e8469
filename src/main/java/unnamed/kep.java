package unnamed;

import android.app.Activity;

import com.peltador.android.deeplink.types.handoff.HandoffManager;
import com.peltador.android.utils.snackbar.SnackbarUtil;

/**
 * A member-injected binding of the activity component (its injectKep sets these fields through
 * {@link kep_MembersInjector}), tied to the activity it was injected in. No code reads a member of it.
 */
public class kep {
    public Activity activity;

    public fp5 fp5;

    public ti6 ti6;

    public HandoffManager handoffManager;

    public HybridLinkHandler hybridLinkHandler;

    public vba vba;

    public LaunchProductLandingHelper launchProductLandingHelper;

    public SnackbarUtil snackbarUtil;

    public oep oep;

    public agp agp;
}
