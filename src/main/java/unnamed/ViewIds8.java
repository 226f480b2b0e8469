/*
 * Holds integer view ids, one public static field each, for a video player and its controls,
 * captions, share buttons, layout guidelines and ad overlay. Every value is distinct. Values rise
 * with the names in character order, where uppercase letters sort before underscores and
 * underscores before lowercase letters, and some neighbours have gaps between them.
 */
package unnamed;

public abstract class ViewIds8 {
    /**
     * The fields are not final, so they are not compile-time constants. They cannot serve as case
     * labels in a switch, and any code can reassign them at runtime.
     */
    public static int ad_overlay = 2131361893;
    public static int aspect_ratio_layout = 2131361928;
    public static int backCover = 2131361953;
    public static int backgroundShape = 2131361954;
    public static int bottomButtonGuideline = 2131362002;
    public static int bottomControls = 2131362003;
    public static int bottom_container = 2131362005;
    public static int bottom_video_actions = 2131362007;
    public static int caption_control_button = 2131362035;
    public static int caption_control_container = 2131362036;
    public static int captions_bottom_text = 2131362037;
    public static int captions_layout = 2131362038;
    public static int captions_top_text = 2131362039;
    public static int cardboard = 2131362047;
    public static int compass = 2131362178;
    public static int compassIndicator = 2131362179;
    public static int cone = 2131362185;
    public static int control_container = 2131362201;
    public static int control_view = 2131362202;
    public static int currentVideoPosition = 2131362212;
    public static int defaultShareButton = 2131362227;
    public static int divider = 2131362259;
    public static int dots = 2131362261;
    public static int emailShareButton = 2131362284;
    public static int endButtonGuideline = 2131362290;
    public static int exoPlayerView = 2131362309;
    public static int eyes = 2131362363;
    public static int frontCover = 2131362403;
    public static int fullscreen_button = 2131362406;
    public static int fullscreen_button_container = 2131362407;
    /**
     * One guideline id exists per edge. These are separate from the top, bottom and end button
     * guideline ids.
     */
    public static int guidelineBottom = 2131362923;
    public static int guidelineEnd = 2131362924;
    public static int guidelineStart = 2131362925;
    public static int guidelineTop = 2131362926;
    public static int icon = 2131362952;
    public static int imageView = 2131362963;
    public static int live_indicator_text = 2131363004;
    public static int none = 2131363186;
    public static int play_icon = 2131363267;
    public static int play_pause_button = 2131363268;
    public static int play_pause_container = 2131363269;
    public static int play_pause_icon = 2131363270;
    public static int playing_text = 2131363273;
    public static int progressIndicator = 2131363284;
    public static int replayButton = 2131363309;
    public static int replay_container = 2131363310;
    public static int replay_icon = 2131363311;
    public static int replay_text = 2131363312;
    /**
     * seek_bar and seekbar_control_container are different ids, even though their names differ by
     * little.
     */
    public static int seek_bar = 2131363400;
    public static int seekbar_control_container = 2131363403;
    public static int share = 2131363423;
    public static int share_container = 2131363424;
    public static int share_icon = 2131363425;
    public static int share_text = 2131363426;
    public static int surface_view = 2131363487;
    public static int texture_view = 2131363533;
    public static int topButtonGuideline = 2131363553;
    public static int top_container = 2131363557;
    public static int totalVideoDuration = 2131363558;
    public static int twitterShareButton = 2131363576;
    /**
     * Names that look alike hold different values, for example videoDuration and video_duration,
     * videoImage and video_image, and videoTitle and video_title. A view tagged with one id is not
     * found through the other.
     */
    public static int videoCover = 2131363588;
    public static int videoDuration = 2131363589;
    public static int videoImage = 2131363590;
    public static int videoMuteControl = 2131363591;
    public static int videoPlayButton = 2131363592;
    public static int videoTitle = 2131363593;
    /**
     * The ids from here to video_title use the underscore naming style, while those above use
     * camel case. Both styles appear throughout the table.
     */
    public static int video_control_progress_indicator = 2131363595;
    public static int video_date = 2131363596;
    public static int video_description = 2131363598;
    public static int video_duration = 2131363599;
    public static int video_fullscreen_toggle_button = 2131363600;
    public static int video_fullscreen_toggle_container = 2131363601;
    public static int video_image = 2131363602;
    public static int video_title = 2131363605;
    public static int view = 2131363606;
    public static int volume = 2131363618;
    public static int volumeContainer = 2131363619;
}
