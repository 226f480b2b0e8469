/*
 * Maps a LoginMethod to a display label. Credential login and registration both map to "Email",
 * and any constant not listed falls to "Unknown".
 */
package unnamed;

import com.peltador.android.subauth.core.auth.models.LoginMethod;

public abstract class LoginMethodLabels {
    public static final String labelOf(LoginMethod method) {
        String label;
        // A null method throws NullPointerException at this switch, before any label is chosen.
        switch(method) {
            case LoginCredentials:
            case RegisterCredentials:
                label = "Email";
                break;
            case FacebookSSO:
                label = "Facebook";
                break;
            case GoogleSSO:
                label = "Google";
                break;
            case LoginMagicLink:
                label = "Magic Link";
                break;
            default:
                label = "Unknown";
        }

        return label;
    }
}
