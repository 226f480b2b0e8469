package com.peltador.android.ab;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.List;

import rx.Observable;

public interface ABManager {

    /**
     * ABManagerImpl starts at NONE and stays there until the network status reports a connection.
     */
    public enum ConnectivityType {
        NONE,
        WIFI,
        CELL
    }

    ABTest getABTest(String testIdName);

    List<ABTest> getABTests();

    /**
     * ABManagerImpl falls back to treatment 0, the same value as Position.CONTROL_TREATMENT, when
     * the test is not in the current session.
     */
    int getTreatment(String treatmentName);

    /**
     * @param treatmentName     - the "friendly name" of the test you are asking about e.g. home_page_layout
     * @param controlTreatment - the fallback treatment passed on to the current session
     * @return - the treatment of the test in the current session
     */
    int getTreatment(String treatmentName, int controlTreatment);

    /**
     * Loads the cached session and makes it the current one.
     *
     * @return emits true if the saved session replaced the current one
     */
    Observable<Boolean> loadSavedSession();

    /**
     * kicks of the checkout dance, and emits false if something is wrong, like we are already checking out,
     * or true if we are all good
     *
     * @return - if false, duplicate request, do something with current session.
     */
    Observable<Boolean> checkoutNewSession();

    /**
     * good bye session, you have been loved.
     */
    void endSession();

    /**
     * shutdown gracefully. cancels checkout session.
     */
    void shutdown();

    /**
     * @param type - set your connectivity for background checkout
     */
    void setConnectivityType(ConnectivityType type);

    /**
     * Absent while the current session is the placeholder: before any session is loaded or checked
     * out, and after endSession.
     */
    Optional<Session> getCurrentSession();

    void setCheckoutURL(String checkoutURL);

    void initializeLocalyticsListener();

    ImmutableMap<String, String> getAnalyticsEventParameters();
}
