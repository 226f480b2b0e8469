/*
 * Holds the fully qualified class name string of a view model.
 */
package unnamed;

public abstract class ViewModelNames {
    public static String postRegiLoginOfferViewModelName = "com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferViewModel";
}
