/*
 * Table of drawable resource ids held as integer fields. The fields are public static but not
 * final, so any code can reassign them and every later read sees the new value. Because they are
 * not compile-time constants, callers read them at run time instead of inlining the numbers.
 */
package unnamed;

public abstract class DrawableResources4 {
    public static int chevron_down = 2131230965;
    public static int chevron_up = 2131230966;
    public static int ic_app_bar_back = 2131231196;
    public static int ic_checkmark = 2131231244;
    public static int ic_close_24 = 2131231258;
    public static int ic_dock_indicator = 2131231278;
    public static int messaging_gray_pressed = 2131231671;
    public static int offer_logged_in = 2131231765;
    public static int regiwall_button = 2131231863;
    public static int regiwall_button_pressed = 2131231864;
    public static int regiwall_button_regular = 2131231865;
    public static int rounded_gray_35 = 2131231867;
    public static int truncator_button_background = 2131231913;
    public static int truncator_button_background_dismiss = 2131231914;
    public static int truncator_button_unpressed = 2131231915;
}
