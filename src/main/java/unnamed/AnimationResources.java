/*
 * Holds integer resource ids for fragment open, close and fade enter and exit animations; the
 * fields are mutable statics, not constants.
 */
package unnamed;

public abstract class AnimationResources {
    public static int fragment_close_enter = 2130837513;
    public static int fragment_close_exit = 2130837514;
    public static int fragment_fade_enter = 2130837515;
    public static int fragment_fade_exit = 2130837516;
    public static int fragment_open_enter = 2130837517;
    public static int fragment_open_exit = 2130837518;
}
