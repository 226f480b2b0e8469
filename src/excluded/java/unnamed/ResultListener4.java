/*
 * Casts each result to AdRemoteService and calls its handle method with the stored
 * AdRemoteInterface; a result of another type throws ClassCastException.
 */
package unnamed;

public final class ResultListener4 implements AdEventListener {
    public final AdRemoteInterface adRequest;

    public ResultListener4(AdRemoteInterface request) {
        super();
        adRequest = request;
    }

    @Override
    public final void onResult(Object object) {
        ((AdRemoteService) object).handle(adRequest);
    }
}
