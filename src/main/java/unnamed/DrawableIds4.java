/*
 * Static drawable resource ids for the mute, play and unmute icons.
 */
package unnamed;

public abstract class DrawableIds4 {
    public static int ic_mute = 2131231505;
    public static int ic_play = 2131231520;
    public static int ic_unmute = 2131231598;
}
