/*
 * Keeps the current user's entitlements in step with a remote entitlements endpoint.
 * parseEntitlements turns a response body into a set of EntitlementType and may store a cookie
 * token along the way. applyEntitlements then updates the user store and the token store, sends
 * start and end broadcasts around state changes, and reschedules the periodic refresh through the
 * shared fetch task. logout clears the user, the token and the network cookies between its own
 * start and end broadcasts. A single lazily created instance holds the fetch task and the pending
 * refresh future.
 */
package com.peltador.android.entitlements;

import android.util.Log;

import com.peltador.android.AppConfig;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.peltador.android.util.HttpHelper;
import com.peltador.android.util.JsonMapper;
import com.peltador.android.util.NetworkUtil;
import com.peltador.android.util.SartreTokenStore;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public class EntitlementsManagerNYT extends EntitlementsManagerBase {
    /**
     * Set by getInstance and dropped by clearInstance; the check-and-create in getInstance is not
     * synchronized.
     */
    private static EntitlementsManagerNYT instance;

    private final JsonFactory jsonFactory = new JsonFactory();
    private final JsonMapper objectMapper = new JsonMapper();
    final SartreTokenStore cookieManager;

    /**
     * Built once with the configured entitlements URL and reused by fetchEntitlements and by every
     * scheduled refresh.
     */
    private EntitlementsFetchTask fetchTask;
    /**
     * The pending refresh; scheduleRefresh cancels it before storing a replacement.
     */
    private ScheduledFuture<?> refreshFuture;

    private EntitlementsManagerNYT(AppConfig appConfig) {
        initialize(appConfig);
        cookieManager = SartreTokenStore.getInstance();
        fetchTask = new EntitlementsFetchTask(this, appConfig.getEntitlementsUrl());
    }

    /**
     * The component is read only on the first call; later calls return the existing instance
     * whatever component is passed.
     */
    public static EntitlementsManagerNYT getInstance(AppComponent appComponent) {
        if (instance == null) {
            instance = new EntitlementsManagerNYT(appComponent.getAppConfig());
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * entitlementInfo must be non-null because its cookie value is always read. Example: a tablet
     * with a session, entitlements {PHONE} and cookie "abc". hasEntitlement is false, so the
     * refresh is cancelled, the user is cleared and the broadcast is forced on. The cookie is not
     * empty, so there is no logout. A start event goes out, hasAccess is true from the cookie, the
     * user and token are updated, and an end event follows.
     */
    public void applyEntitlements(Set<EntitlementType> entitlements, EntitlementInfo entitlementInfo) {
        boolean doSessionNotification = userManager.hasSession();
        boolean hasEntitlement = hasEntitlement(entitlements, config);
        // Start/end events are broadcast only when the entitlement state changes
        boolean doCookieNotification = hasEntitlement && !doSessionNotification
                || (!userManager.hasCookie()
                && entitlementInfo.getCookieValue() != null
                && entitlementInfo.getCookieValue().length() > 0);

        // Without an entitlement, an existing session is torn down and the broadcasts are forced.
        // If there is no cookie either, logout takes over with its own events and nothing below
        // runs.
        if (!hasEntitlement) {
            if (doSessionNotification) {
                taskScheduler.cancel(refreshFuture);
                userManager.clear();
                doCookieNotification = true;
            }

            if ((entitlementInfo.getCookieValue() == null || entitlementInfo.getCookieValue().length() == 0)) {
                logout();
                return;
            }
        }

        if (doCookieNotification) {
            broadcastManager.sendBroadcast(eventFactory.startEvent());
        }

        // Access comes from a matching entitlement or from any non-empty cookie, while
        // hasEntitlement records the entitlement alone.
        boolean hasAccess=hasEntitlement||
          (entitlementInfo.getCookieValue()!=null&&
              entitlementInfo.getCookieValue().length()>0);

        userManager.update(entitlementInfo.getUserId(),
                entitlementInfo.getUserType(), hasAccess, hasEntitlement, entitlements);
        // The cookie value is passed on as given, so it may be null or empty here when
        // hasEntitlement is true.
        cookieManager.setToken(entitlementInfo.getCookieValue());

        if (!taskScheduler.isDone(refreshFuture)) {
            scheduleRefresh();
        }

        if (doCookieNotification) {
            broadcastManager.sendBroadcast(eventFactory.endEvent());
        }
    }

    public void cancelRefresh() {
        taskScheduler.cancel(refreshFuture);
    }

    /**
     * Cancelling before scheduling keeps refreshFuture as the only pending refresh. Nothing is
     * scheduled when the user has neither a cookie nor a session.
     */
    public void scheduleRefresh() {
        if (userManager.hasCookie() || userManager.hasSession()) {
            cancelRefresh();
            refreshFuture = taskScheduler.schedule(fetchTask, userManager.getRefreshDelay());
        }
    }

    /**
     * The start and end events bracket the whole teardown, so listeners see start before, and end
     * after, the user, token and network cookies are cleared.
     */
    public void logout() {
        broadcastManager.sendBroadcast(eventFactory.startEvent());
        cancelRefresh();
        userManager.reset();
        cookieManager.clear();
        NetworkUtil.getInstance().clearCookies();
        broadcastManager.sendBroadcast(eventFactory.endEvent());
    }

    /**
     * Null entitlements make hasEntitlement false, so only the cookie state from entitlementInfo
     * is applied, or logout runs when there is no cookie. The fetch starts in either case.
     */
    public void updateEntitlements(EntitlementInfo entitlementInfo) {
        applyEntitlements(null, entitlementInfo);
        fetchEntitlements();
    }

    /**
     * Each call starts a new thread running the same shared fetchTask object.
     */
    public void fetchEntitlements() {
        new Thread(fetchTask).start();
    }

    /**
     * Uses a one-off task for the given URL, separate from the task that scheduled refreshes use.
     */
    public void fetchEntitlementsFrom(String url) {
        new Thread(new EntitlementsFetchTask(this, url)).start();
    }

    /**
     * A null or empty body, JSON with no entitlements node and unreadable JSON all log through
     * httpUtil and throw NoEntitlementsNodeException. findValue searches the whole tree, so the
     * first "entitlements" field at any depth is used. Example:
     * {"entitlements":{"MTD":{}},"cookie":{"value":"x"}} yields {TABLET} and stores token "x". An
     * entitlements node with no known keys yields an empty set rather than an exception.
     */
    Set<EntitlementType> parseEntitlements(String pingBody, HttpHelper httpUtil) throws NoEntitlementsNodeException {
        Set<EntitlementType> entitlements = new HashSet<>();

        if (pingBody != null && pingBody.length() > 0) {
            JsonParser jp = null;

            try {
                jp = jsonFactory.createJsonParser(pingBody);
                JsonNode rootNode = objectMapper.readTree(jp);

                // An absent node may come back as null or as a MissingNode; both are treated as missing.
                JsonNode entitlementsNode = rootNode.findValue("entitlements");
                if (entitlementsNode == null || entitlementsNode instanceof MissingNode) {
                    // Before failing, each entry under errors is logged as "code: message", with
                    // an empty message when either field is missing.
                    JsonNode errorsNode = rootNode.findValue("errors");
                    if (errorsNode != null && !(errorsNode instanceof MissingNode)) {
                        Iterator<JsonNode> errorsElements = errorsNode.elements();
                        while (errorsElements.hasNext()) {
                            JsonNode errorNode = errorsElements.next();
                            JsonNode resultCodeNode = errorNode.findValue("result_code");
                            JsonNode resultMessageNode = errorNode.findValue("result_message");

                            String errorMsgString = "";
                            if (resultCodeNode != null
                                    && !(resultCodeNode instanceof MissingNode)
                                    && resultMessageNode != null
                                    && !(resultMessageNode instanceof MissingNode)) {
                                errorMsgString = resultCodeNode.textValue() + ": " + resultMessageNode.textValue();
                            }

                            httpUtil.log("EntitlementsProviderNYT", "ping error " + errorMsgString);
                        }
                    }

                    httpUtil.log("EntitlementsProviderNYT", "no data element in entitlement");
                    throw new NoEntitlementsNodeException();
                }

                for (EntitlementType entitlement : EntitlementType.values()) {
                    String key = entitlement.toString();
                    // Only the key's presence matters; its value is not inspected, so even "MSD":
                    // false adds PHONE.
                    if (entitlementsNode.path(key) == null || entitlementsNode.path(key) instanceof MissingNode) {
                        continue;
                    }

                    entitlements.add(entitlement);
                }

                // The token is stored here during parsing, apart from applyEntitlements. An empty
                // or non-text cookie value gives no string and leaves the current token unchanged.
                JsonNode cookieNode = rootNode.findValue("cookie");
                if (cookieNode != null && !(cookieNode instanceof MissingNode)) {
                    JsonNode valuedNode = cookieNode.findValue("value");
                    if (valuedNode != null && !(valuedNode instanceof MissingNode)) {
                        String cookieValue = valuedNode.textValue();
                        if (cookieValue != null && cookieValue.length() > 0) {
                            cookieManager.setToken(cookieValue);
                        }
                    }
                }
            } catch (IOException e) {
                // The raw body is included in the log line before the failure is turned into
                // NoEntitlementsNodeException.
                httpUtil.log("EntitlementsProviderNYT", "could not parse entitlement json: \"" + pingBody + "\" " + e.toString());
                throw new NoEntitlementsNodeException();
            } finally {
                // Runs on every path, including the throws above, so the parser is always
                // released; a close failure is only logged.
                if (jp != null) {
                    try {
                        jp.close();
                    } catch (IOException e) {
                        Log.e("EntitlementsProviderNYT", "could not close parser", e);
                    }
                }
            }

        } else {
            httpUtil.log("EntitlementsProviderNYT", "empty entitlement");
            throw new NoEntitlementsNodeException();
        }

        return entitlements;
    }

    /**
     * Checked signal that a response had no usable entitlements node; it carries no message or
     * cause.
     */
    public static class NoEntitlementsNodeException extends Exception {

        private static final long serialVersionUID = 1L;

    }
}
