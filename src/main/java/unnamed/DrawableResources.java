/*
 * Static int drawable IDs; ic_browse holds a literal value, while the other three copy their IDs
 * from the app's R.drawable.
 */
package unnamed;

public abstract class DrawableResources {
    public static int ic_browse = 0x7f0801fb;
    public static int ic_close_lightbox = com.peltador.android.R.drawable.ic_close_lightbox;
    public static int ic_tab_top_stories = com.peltador.android.R.drawable.ic_tab_top_stories;
    public static int ic_tab_covid_icon = com.peltador.android.R.drawable.ic_tab_covid_icon;
}
