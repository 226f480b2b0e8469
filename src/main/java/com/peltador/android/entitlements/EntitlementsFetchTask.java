package com.peltador.android.entitlements;

import com.peltador.android.util.HttpHelper;
import com.peltador.android.util.NetworkUtil;

import java.util.Set;

/**
 * One entitlements ping: reads the ping at url with the kept token, and applies what it names (no
 * entitlements when the answer holds none). A read that fails with an error leaves the current state
 * alone.
 */
class EntitlementsFetchTask implements Runnable {
    private final EntitlementsManagerNYT manager;
    private final String url;
    private final HttpHelper httpHelper = new HttpHelper();

    EntitlementsFetchTask(EntitlementsManagerNYT manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public void run() {
        String pingBody;
        try {
            pingBody = NetworkUtil.getInstance().fetchStringStrict(url);
        } catch (Throwable e) {
            httpHelper.log("EntitlementsProviderNYT", "could not fetch entitlements from " + url + ": " + e);
            return;
        }
        Set<EntitlementsManagerBase.EntitlementType> entitlements;
        try {
            entitlements = manager.parseEntitlements(pingBody, httpHelper);
        } catch (EntitlementsManagerNYT.NoEntitlementsNodeException e) {
            entitlements = null;
        }
        EntitlementsUser user = manager.userManager;
        manager.applyEntitlements(entitlements,
                new EntitlementInfo(user.getUserId(), user.getUserType(), manager.cookieManager.getToken(), null));
    }
}
