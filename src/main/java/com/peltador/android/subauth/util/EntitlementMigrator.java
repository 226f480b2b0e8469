/*
 * Moves entitlement data from the old "EntitlementsAndPurchase" preferences into ECommDAO and
 * clears the old free-trial keys. Work happens only when migrate is called; each step removes its
 * trigger key when done, so a later call finds nothing left to do.
 */
package com.peltador.android.subauth.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.peltador.android.subauth.ECommDAO;
import com.peltador.android.subauth.data.response.StoreFrontPurchaseResponse;
import com.peltador.android.subauth.data.response.lire.Entitlement;

import java.util.Set;

import unnamed.Logger;

public class EntitlementMigrator {
    private final SharedPreferences preferences;
    private final ECommDAO dao;

    public EntitlementMigrator(Context context, ECommDAO dao) {
        this.dao = dao;
        preferences = context.getSharedPreferences("EntitlementsAndPurchase", Context.MODE_PRIVATE);
    }

    private void migrateEntitlements() {
        // With no "ents" set, migration is skipped. An empty set still writes two empty maps and
        // removes the key.
        final Set<String> ents = preferences.getStringSet("ents", null);
        if (ents != null) {
            Logger.info("migrateEntitlements:");
            ImmutableMap.Builder<String, Entitlement> uuEntitlementsBuilder = ImmutableMap.builder();
            ImmutableMap.Builder<String, StoreFrontPurchaseResponse> storeEntitlementsBuilder = ImmutableMap.builder();
            // Ids come from a Set, so no key repeats, and ImmutableMap.Builder.build never sees a
            // duplicate.
            for (String id : ents) {
                Logger.info("migrating " + id);
                // migrate UUEntitlements
                if (id.length() == 3) {
                    // An id of exactly three characters, such as "abc", becomes an Entitlement
                    // with value 1L. All other ids are treated as store purchases.
                    uuEntitlementsBuilder.put(id, new Entitlement(id, 1L));
                } else {
                    // migrate StoreFront entitlements
                    final String receiptKey = "receipt" + id;
                    final String receipt = preferences.getString(receiptKey, null);
                    final String oIdKey = "orderId" + id;
                    final String orderId = preferences.getString(oIdKey, null);
                    // determine if bundle subscription
                    final int subId = id.startsWith("com.peltador.googleplay.bundle") || id.startsWith("com.peltador.crossword.googleplay") ? 1 : 2;
                    // An id without a stored receipt is logged and left out of both maps. A
                    // missing orderId is kept as null.
                    if (receipt == null) {
                        Logger.warn("skipping " + id + ": no receipt");
                    } else if (orderId == null) {
                        storeEntitlementsBuilder.put(id, new StoreFrontPurchaseResponse(id, receipt, null, 0.0D, "", subId));
                    } else {
                        storeEntitlementsBuilder.put(id, new StoreFrontPurchaseResponse(id, receipt, orderId, 0.0D, "", subId));
                    }
                }
            }
            dao.setNYTEntitlements(uuEntitlementsBuilder.build());
            dao.setStoreEntitlements(storeEntitlementsBuilder.build());
            // The key is removed only after both DAO calls return, so an exception before then
            // leaves "ents" in place for the next migrate call.
            preferences.edit().remove("ents").apply();
        }
    }

    private void migrateFreeTrial2() {
        // "ftstart" serves as the marker; the three free-trial keys are removed together with an
        // asynchronous apply.
        if (preferences.contains("ftstart")) {
            Logger.info("migrateFreeTrial():");
            preferences.edit()
                .remove("ftstart")
                .remove("ftend")
                .remove("ftQ")
                .apply();
        }
    }

    public void migrate() {
        migrateEntitlements();
        migrateFreeTrial2();
    }
}
