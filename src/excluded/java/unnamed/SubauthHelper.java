package unnamed;

import com.peltador.android.subauth.core.api.setup.Subauth;

public abstract class SubauthHelper implements AdRegistry {
    public static SubauthUser resolveUser(SubauthFlowFactory subauthFlowFactory, Subauth repository) {
        // Casts the result to SubauthUser; a result of any other type throws ClassCastException.
        return (SubauthUser) NullChecks2.checkProvidesReturn(subauthFlowFactory.createSubauthRepository(repository));
    }
}
