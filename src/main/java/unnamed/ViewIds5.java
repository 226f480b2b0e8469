/*
 * Static table of integer view ids looked up by name. Most are literal values, and two are copied
 * from R.id when the class initializes.
 */
package unnamed;

public abstract class ViewIds5 {
   /**
    * The fields are static but not final, so they are not compile-time constants. Readers get
    * whatever value a field holds at run time, and any assignment changes it for every reader.
    */
   public static int action_bar_by_line = 2131361866;
   public static int action_bar_title = 2131361871;
   public static int action_open_in_chrome = 2131361882;
   public static int action_share = 2131361884;
   public static int af_native_ad_overlay_id = 2131361901;
   public static int af_native_ad_overlay_vh = 2131361902;
   public static int articleHeadline = 2131361923;
   public static int article_front_listen = 2131361924;
   public static int article_front_save = 2131361925;
   public static int article_front_unsave = 2131361926;
   public static int audio_fab_view = 2131361931;
   public static int composable = 2131362180;
   public static int container = 2131362190;
   public static int content_frame = 2131362198;
   public static int disable_hq_video = 2131362253;
   public static int dismissibleContainer = 2131362258;
   public static int enable_hq_video = 2131362287;
   public static int fragment_container = 2131362400;
   public static int fullscreen_ad = 2131362405;
   public static int fullscreen_exo_player_view = 2131362408;
   public static int gatewayContainer = 2131362411;
   public static int horizontalView = 2131362948;
   public static int hybrid_container = 2131362951;
   public static int imageView = 2131362963;
   public static int journalist = 2131362983;
   public static int layout_frame_tooltip = 2131362993;
   public static int llEmptyWebViewContainer = 2131363006;
   public static int main_content = 2131363016;
   public static int media_overlay = 2131363055;
   public static int media_overlay_body = 2131363056;
   /**
    * Unlike the literal entries, this value is read from R.id.media_icon during class
    * initialization.
    */
   public static int media_icon = R.id.media_icon;
   public static int media_overlay_layout = 2131363057;
   public static int media_overlay_title = 2131363058;
   /**
    * Also read from R.id during class initialization, like media_icon.
    */
   public static int media_title = R.id.media_title;
   public static int meterContainerTest = 2131363068;
   public static int noNetworkHeader = 2131363182;
   public static int noNetworkSubheader = 2131363183;
   public static int offlineContainer = 2131363206;
   public static int paywallBackground = 2131363258;
   public static int paywallContainer = 2131363259;
   public static int refresh_image = 2131363306;
   public static int refresh_video = 2131363307;
   public static int sharedText = 2131363427;
   public static int subscriberLinkSharing = 2131363482;
   public static int toolbar = 2131363547;
   public static int truncatorContainer = 2131363572;
   public static int video_container = 2131363594;
   public static int viewEmpty = 2131363607;
   public static int viewpager = 2131363615;
   public static int webRefresh = 2131363626;
   public static int webView = 2131363627;
   public static int webViewRefreshLayout = 2131363628;
   public static int web_holder_progress_bar = 2131363629;
}
