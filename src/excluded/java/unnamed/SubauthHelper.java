/*
 * Factory helper that asks the flow factory for a repository built from Subauth, passes it through
 * NullChecks2.checkProvidesReturn and casts the result.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.subauth.core.api.setup.Subauth;

public abstract class SubauthHelper implements Factory {
    public static SubauthUser resolveUser(SubauthFlowFactory subauthFlowFactory, Subauth repository) {
        return (SubauthUser) NullChecks2.checkProvidesReturn(subauthFlowFactory.createSubauthRepository(repository));
    }
}
