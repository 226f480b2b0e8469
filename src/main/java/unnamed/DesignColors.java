package unnamed;

/**
 * Design-system colour resources the notifications use.
 */
public abstract class DesignColors {
    public static int ds_notification_black = R.color.ds_notification_black;
}
