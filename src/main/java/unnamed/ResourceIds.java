/*
 * Gathers Android resource ids under short names: one id written as a literal number and six view
 * ids read from the app's generated R.id class.
 */
package unnamed;

public abstract class ResourceIds {
    /**
     * Not final and not read from R, so code can reassign it, and its value is fixed here instead
     * of coming from the generated class.
     */
    public static int offline_ads_dialog = 2131559220;
    public static final int now_toolbar = com.peltador.android.R.id.now_toolbar;
    public static final int now_content_container = com.peltador.android.R.id.now_content_container;
    public static final int nowContentFrame = com.peltador.android.R.id.nowContentFrame;
    public static final int nowLoadingProgress = com.peltador.android.R.id.nowLoadingProgress;
    public static final int nowMotionLayout = com.peltador.android.R.id.nowMotionLayout;
    public static final int seeNewPostsButton = com.peltador.android.R.id.seeNewPostsButton;
}
