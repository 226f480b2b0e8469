package com.peltador.android.growthui;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int hold = 2130772032;

    public static int slide_in_up = 2130772050;

    public static int slide_out_down = 2130772052;

    private anim() {
    }
  }

  public static final class bool {
    public static int isLightMode = 2131034132;

    private bool() {
    }
  }

  public static final class drawable {
    public static int fsto_background = 2131231115;

    public static int fsto_card_athletic = 2131231116;

    public static int fsto_card_cooking = 2131231117;

    public static int fsto_card_games = 2131231118;

    public static int fsto_card_news = 2131231119;

    public static int games_logo = 2131231138;

    public static int ic_available = 2131231215;

    public static int ic_bullet_point = 2131231228;

    public static int ic_chevron_down = 2131231245;

    public static int ic_chevron_left = 2131231246;

    public static int ic_chevron_up = 2131231249;

    public static int ic_circle_check = 2131231250;

    public static int ic_close = 2131231256;

    public static int ic_crossword = 2131231270;

    public static int ic_duolingo_hero = 2131231280;

    public static int ic_logo_athletic = 2131231343;

    public static int ic_logo_audio = 2131231344;

    public static int ic_logo_cooking = 2131231345;

    public static int ic_logo_games = 2131231346;

    public static int ic_logo_news = 2131231347;

    public static int ic_logo_news_dark = 2131231348;

    public static int ic_logo_wirecutter = 2131231349;

    public static int ic_main = 2131231354;

    public static int ic_midi = 2131231366;

    public static int ic_mini = 2131231367;

    public static int ic_product_landing_connections = 2131231530;

    public static int ic_product_landing_crossword = 2131231531;

    public static int ic_product_landing_letterboxed = 2131231532;

    public static int ic_product_landing_mini = 2131231533;

    public static int ic_product_landing_page_close = 2131231534;

    public static int ic_product_landing_pips = 2131231535;

    public static int ic_product_landing_spelling_bee = 2131231536;

    public static int ic_product_landing_strands = 2131231537;

    public static int ic_product_landing_sudoku = 2131231538;

    public static int ic_product_landing_tiles = 2131231539;

    public static int ic_product_landing_wordle = 2131231540;

    public static int ic_unavailable = 2131231596;

    public static int ic_upsell = 2131231599;

    private drawable() {
    }
  }

  public static final class font {
    public static int font_family_franklin = 2131296280;

    private font() {
    }
  }

  public static final class raw {
    public static int fallback_all_access_post_auth_info = 2131886090;

    public static int fallback_all_access_product_landing_info = 2131886091;

    public static int fallback_all_access_product_landing_info_v2 = 2131886092;

    public static int fallback_company_partnership_landing_info = 2131886093;

    public static int fallback_full_screen_sale_takeover_info = 2131886094;

    public static int fallback_games_post_auth_info = 2131886095;

    public static int fallback_games_product_landing_info = 2131886096;

    public static int fallback_paywall_info = 2131886097;

    public static int fallback_playtab_product_landing_info = 2131886098;

    public static int fallback_post_free_month_info = 2131886099;

    public static int fallback_wordlebot_paywall_info = 2131886100;

    private raw() {
    }
  }

  public static final class string {
    public static int app_logo_description = 2131951740;

    public static int growthui_cannot_connect = 2131952588;

    public static int growthui_check_network = 2131952589;

    public static int growthui_close = 2131952590;

    public static int growthui_login = 2131952591;

    public static int growthui_partnership_billed_as = 2131952592;

    public static int growthui_partnership_includes_label = 2131952593;

    public static int growthui_partnership_redemption_caption = 2131952594;

    public static int growthui_purchase_already_owned_message = 2131952595;

    public static int growthui_purchase_already_owned_title = 2131952596;

    public static int growthui_purchase_charged_message = 2131952597;

    public static int growthui_purchase_charged_title = 2131952598;

    public static int growthui_purchase_error_dismiss = 2131952599;

    public static int growthui_purchase_generic_error_message = 2131952600;

    public static int growthui_purchase_generic_error_title = 2131952601;

    public static int growthui_purchase_offline_message = 2131952602;

    public static int growthui_purchase_offline_title = 2131952603;

    public static int growthui_view_offer_details = 2131952604;

    public static int intro_offer_period_count_template = 2131952626;

    public static int landing_page_v2_or = 2131952641;

    public static int landing_page_v2_pay_month_period = 2131952642;

    public static int landing_page_v2_pay_monthly = 2131952643;

    public static int landing_page_v2_pay_year_period = 2131952644;

    public static int landing_page_v2_pay_yearly = 2131952645;

    public static int midi_disclaimer = 2131952822;

    public static int post_auth_free_month_header = 2131953052;

    public static int post_auth_free_month_header_link = 2131953053;

    public static int post_auth_free_trial_badge = 2131953054;

    public static int post_auth_free_trial_continue = 2131953055;

    public static int post_auth_free_trial_discounted_price_accessibility_info = 2131953056;

    public static int post_auth_free_trial_full_price_accessibility_info = 2131953057;

    public static int post_auth_free_trial_try_again = 2131953058;

    public static int post_free_month_continue = 2131953059;

    public static int post_free_month_full_price_accessibility_info = 2131953060;

    public static int post_free_month_price_accessibility_info = 2131953061;

    public static int post_free_month_try_again = 2131953062;

    public static int terms_link_accessibility_info = 2131953833;

    public static int terms_links_accessibility_info = 2131953834;

    public static int view_subscription_details_accessibility_info = 2131953921;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_GrowthUI = 2132018195;

    public static int Theme_GrowthUI_FullScreenSaleTakeover = 2132018196;

    public static int Theme_GrowthUI_PostFreeMonthInterstitial = 2132018197;

    private style() {
    }
  }
}
