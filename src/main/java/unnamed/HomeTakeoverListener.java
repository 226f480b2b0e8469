package unnamed;

/**
 * Reports what the reader does with the full-screen sale takeover on the home screen: a tap on its
 * subscribe button, a cancel, or the headline dismissed. isFreeMonth tells a free-month offer from
 * a sale; isPhase2 which phase of a free-month offer is shown.
 */
public interface HomeTakeoverListener {
    void trackGotoSubscribe(String headline, boolean isFreeMonth, boolean isPhase2);

    void trackCancel(boolean isFreeMonth, boolean isPhase2);

    void trackHeadlineDismissed(String headline, boolean isFreeMonth, boolean isPhase2);
}
