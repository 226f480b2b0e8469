/*
 * Exposes drawable resource ids as public static int fields named by icon. Every field except
 * ic_arrow_back is a literal. The fields are not final, so any code can reassign them, and later
 * reads see the new value.
 */
package unnamed;

public abstract class IconDrawables {
    /**
     * These are int ids for places where Android expects a drawable resource id. Each literal must
     * match the id in the build that loads it; otherwise the lookup resolves to a different
     * resource or to none.
     */
    public static int alert = 2131230849;
    public static int bestbookssquare640 = 2131230883;
    public static int calendar = 2131230899;
    public static int caret_down = 2131230902;
    public static int caret_left = 2131230903;
    public static int caret_right = 2131230904;
    public static int caret_up = 2131230905;
    public static int check = 2131230962;
    public static int check_circle = 2131230964;
    public static int close = 2131230967;
    public static int create = 2131230992;
    public static int dot = 2131231002;
    public static int down = 2131231003;
    public static int folder = 2131231114;
    public static int help = 2131231172;
    public static int history = 2131231173;
    public static int home = 2131231174;
    public static int info = 2131231623;
    public static int left = 2131231626;
    public static int link = 2131231628;
    public static int menu = 2131231670;
    public static int more_horiz = 2131231673;
    public static int more_vert = 2131231674;
    public static int muted = 2131231742;
    public static int pause = 2131231771;
    public static int person = 2131231772;
    public static int play = 2131231774;
    public static int play_circle = 2131231775;
    public static int plus = 2131231777;
    public static int refresh = 2131231862;
    public static int right = 2131231866;
    public static int save = 2131231870;
    public static int save_filled = 2131231871;
    public static int search = 2131231872;
    public static int settings = 2131231875;
    public static int share = 2131231879;
    public static int share_android = 2131231880;
    public static int share_apple = 2131231881;
    public static int star = 2131231886;
    public static int test_image_3_2 = 2131231898;
    public static int test_image_4_3 = 2131231899;
    public static int unmuted = 2131231916;
    public static int up = 2131231917;

    // No id for this drawable is held here: it reads the app's R.
    public static int ic_arrow_back = com.peltador.android.R.drawable.ic_arrow_back;
}
