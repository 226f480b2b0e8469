/*
 * Integer resource ids for the offline dialog's advertiser name, image and text.
 */
package unnamed;

public abstract class OfflineDialogIds {
    public static int offline_dialog_advertiser_name = 2131363207;
    public static int offline_dialog_image = 2131363208;
    public static int offline_dialog_text = 2131363209;
}
