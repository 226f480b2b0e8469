/*
 * Fluent builder that collects a query, an enabled flag, an account and zzk entries, then passes
 * them to the zzg constructor in build.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.internal.icing.zzk;

import java.util.ArrayList;
import java.util.List;

public final class IcingRequestBuilder {
    public Account account;
    public boolean enabled;
    public List entries;
    public String query;

    public final IcingRequestBuilder addEntry(zzk entry) {
        // The list is created lazily, so entries stays null until the first addEntry call.
        if (entries == null) {
            entries = new ArrayList();
        }
        entries.add(entry);
        return this;
    }

    public final IcingRequestBuilder setQuery(String query) {
        this.query = query;
        return this;
    }

    public final IcingRequestBuilder enable(boolean flag) {
        this.enabled = flag;
        return this;
    }

    public final IcingRequestBuilder setAccount(Account account) {
        this.account = account;
        return this;
    }

    /**
     * build reads the current field values, so later setter calls affect only builds made after
     * them.
     */
    public final com.google.android.gms.internal.icing.zzg build() {
        String query = this.query;
        boolean enabled = this.enabled;
        Account account = this.account;
        List list = this.entries;
        return new com.google.android.gms.internal.icing.zzg(
                query, enabled, account,
                list != null ? (zzk[]) list.toArray(new zzk[list.size()]) : null);
    }
}
