/*
 * Orders Google sign-in Scope objects by comparing their scope URI strings, using one shared
 * comparator instance.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Scope scope2 = (Scope) obj2;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        // String.compareTo is case-sensitive and compares UTF-16 code units, so "email" sorts
        // before "profile" but "Profile" sorts before "email"; a null URI on the left side throws
        // NullPointerException.
        return scope.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
