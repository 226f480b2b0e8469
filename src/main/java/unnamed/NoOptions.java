/*
 * Empty API options value: every NoOptions instance equals every other and they all share one hash
 * taken from the class.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class NoOptions implements Api.ApiOptions.Optional {
    @Override
    public final boolean equals(Object other) {
        return other instanceof NoOptions;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(NoOptions.class);
    }
}
