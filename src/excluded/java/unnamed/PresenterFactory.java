/*
 * Builds OverlayHandler instances: a requesting one that also needs a requester and partner
 * information, and a simple one that needs only a Cache3 and a Scheduler2.
 */
package unnamed;

public abstract class PresenterFactory {
    public static OverlayHandler createPresenter(Cache3 manager, Scheduler2 placementProvider, PartnerInformation partnerInformation, Requester requester) {
        return new RequestingOverlayHandler(requester, partnerInformation, placementProvider, manager);
    }

    public static OverlayHandler createSimplePresenter(Cache3 messageQueue, Scheduler2 handler) {
        return new SimpleOverlayHandler(handler, messageQueue);
    }
}
