package com.peltador.android.comments;

public final class R {
  private R() {
  }
  public static final class drawable {
    public static int avatar_circle_border=2131230877;
    public static int avatar_circle_default=2131230878;
    public static int blue_circle_with_white_border=2131230885;
    public static int ic_app_bar_comments=2131231197;
    public static int ic_chevron_right=2131231247;
    public static int ic_conversations_comment=2131231264;
    public static int ic_discuss_tab=2131231277;
    public static int ic_red_alert=2131231545;
    private drawable() {
    }
  }
  public static final class id {
    public static int action_comments=2131361872;
    public static int author_avatar=2131361942;
    public static int blue_circle=2131361974;
    public static int btnCommentsAction=2131362018;
    public static int btnCommentsActionBg=2131362019;
    private id() {
    }
  }
  public static final class layout {
    public static int menu_comments=2131559151;
    public static int view_action_comments=2131559864;
    private layout() {
    }
  }
  public static final class plurals {
    public static int all_comments_button=2131820544;
    public static int comments_plurals=2131820546;
    public static int comments_screen_repy_plurals=2131820548;
    public static int comments_screen_title_plurals=2131820549;
    public static int search_results_count=2131820559;
    private plurals() {
    }
  }
  public static final class string {
    public static int cancel_button=2131951860;
    public static int comment_flag_type_inflammatory=2131952019;
    public static int comment_flag_type_off_topic=2131952020;
    public static int comment_flag_type_personal_attack=2131952021;
    public static int comment_flag_type_spam=2131952022;
    public static int comment_flag_type_vulgar=2131952023;
    public static int comment_sort_option_newest=2131952026;
    public static int comment_sort_option_oldest=2131952027;
    public static int commenter_agreement_consent_required=2131952034;
    public static int commenter_agreement_continue=2131952035;
    public static int commenter_agreement_load_error=2131952036;
    public static int commenter_agreement_loading=2131952037;
    public static int commenter_agreement_once=2131952038;
    public static int commenter_agreement_read_more=2131952039;
    public static int comments=2131952044;
    public static int comments_login_dialog_title=2131952049;
    public static int comments_screen_placeholder_message=2131952064;
    public static int comments_scrim_dismiss_label=2131952073;
    public static int conversations_comment_expand=2131952105;
    public static int conversations_comment_read_more=2131952106;
    public static int conversations_comment_view_thread=2131952107;
    public static int conversations_disclaimer_body=2131952108;
    public static int conversations_disclaimer_moderation=2131952109;
    public static int conversations_generic_error_message=2131952110;
    public static int conversations_header=2131952111;
    public static int conversations_load_more=2131952112;
    public static int conversations_loading=2131952113;
    public static int conversations_offline_message=2131952114;
    public static int conversations_offline_title=2131952115;
    public static int conversations_open_article=2131952116;
    public static int conversations_open_article_comments=2131952117;
    public static int conversations_open_feed=2131952118;
    public static int conversations_promo_msg=2131952119;
    public static int conversations_promo_tagline=2131952120;
    public static int conversations_scroll_to_top=2131952121;
    public static int conversations_subtitle=2131952122;
    public static int conversations_thread_last_updated=2131952123;
    public static int conversations_try_again=2131952124;
    public static int discuss_tab_testTag=2131952198;
    public static int discuss_tab_title=2131952199;
    public static int feedback=2131952365;
    public static int flag_comment_dialog_negative_button=2131952430;
    public static int flag_comment_dialog_positive_button=2131952431;
    public static int flag_comment_dialog_title=2131952432;
    public static int flag_comment_success_message=2131952433;
    public static int more_comments_on_template=2131952826;
    public static int no=2131952943;
    public static int no_network_message=2131952944;
    public static int opinion=2131953024;
    public static int recirc_card_recommends=2131953169;
    public static int recirc_card_reporter=2131953170;
    public static int reply_thread=2131953183;
    public static int result=2131953185;
    public static int results=2131953186;
    public static int retry=2131953187;
    public static int search_comments=2131953280;
    public static int search_comments_placeholder=2131953281;
    public static int search_placeholder=2131953304;
    public static int success_posting_comment_dialog_positive_button=2131953794;
    public static int success_posting_comment_unverified_with_email_account_dialog_message=2131953795;
    public static int success_posting_comment_unverified_with_email_account_dialog_title=2131953796;
    public static int success_posting_comment_unverified_without_email_account_dialog_message=2131953797;
    public static int success_posting_comment_unverified_without_email_account_dialog_title=2131953798;
    public static int success_posting_comment_verified_account_dialog_message=2131953799;
    public static int success_posting_comment_verified_account_dialog_title=2131953800;
    public static int write_new_comment_screen_comment_field_placeholder=2131953956;
    public static int write_new_comment_screen_comment_maximum_text_error=2131953957;
    public static int write_new_comment_screen_comment_minimum_text_error=2131953958;
    public static int write_new_comment_screen_edit_name_button=2131953959;
    public static int write_new_comment_screen_email_me_label=2131953960;
    public static int write_new_comment_screen_location_field_placeholder=2131953961;
    public static int write_new_comment_screen_location_maximum_error_field=2131953962;
    public static int write_new_comment_screen_location_minimum_error_field=2131953963;
    public static int write_new_comment_screen_name_edit_error=2131953964;
    public static int write_new_comment_screen_name_field_placeholder=2131953965;
    public static int write_new_comment_screen_name_maximum_error_field=2131953966;
    public static int write_new_comment_screen_name_minimum_error_field=2131953967;
    public static int write_new_comment_screen_publish_action_button=2131953968;
    public static int write_new_comment_screen_submit_action_button=2131953969;
    public static int write_new_comment_screen_title=2131953970;
    public static int write_reply_screen_title=2131953971;
    public static int write_reply_to_screen_title=2131953972;
    private string() {
    }
  }
  public static final class style {
    public static int TextView_Article_Comments=2132018069;
    private style() {
    }
  }
}
