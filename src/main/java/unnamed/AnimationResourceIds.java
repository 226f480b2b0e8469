/*
 * Resource IDs for drawer and fragment transition animations, kept as public non-final ints.
 */
package unnamed;

public abstract class AnimationResourceIds {
	public static int animator_drawer_in =  2130837504;
	public static int animator_drawer_out =  2130837505;
	public static int fragment_close_enter =  2130837513;
	public static int fragment_close_exit =  2130837514;
	public static int fragment_fade_enter =  2130837515;
	public static int fragment_fade_exit =  2130837516;
	public static int fragment_open_enter =  2130837517;
	public static int fragment_open_exit =  2130837518;
}
