/*
 * An immutable pair of name and scope, built only through the static of factory; neither value is
 * checked, so a null name or scope is stored as given.
 */
package unnamed;

import com.localytics.androidx.Localytics;

/**
 * A profile attribute's name with the scope it is kept in.
 */
public final class ProfileKey {

    private final String name;
    private final Localytics.ProfileScope scope;

    private ProfileKey(String name, Localytics.ProfileScope scope) {
        this.name = name;
        this.scope = scope;
    }

    public static ProfileKey of(String name, Localytics.ProfileScope scope) {
        return new ProfileKey(name, scope);
    }

    public String getName() {
        return name;
    }

    public Localytics.ProfileScope getScope() {
        return scope;
    }

}
