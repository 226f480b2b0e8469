package com.peltador.android.comments.ui;

public final class R {
    private R() {
    }

    public static final class color {
        public static int signal_editorial = 2131101019;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_caret_down = 2131231237;
        public static int ic_collapse_replies = 2131231261;
        public static int ic_kebab_menu = 2131231332;
        public static int ic_subdirectory_arrow_left = 2131231575;
        public static int ic_times_logo = 2131231592;
        public static int ic_times_logo_reporter = 2131231593;
        public static int ic_times_logo_yellow = 2131231594;

        private drawable() {
        }
    }

    public static final class plurals {
        public static int comments_branching_replies_load_more = 2131820545;
        public static int comments_screen_reply_plurals = 2131820547;

        private plurals() {
        }
    }

    public static final class string {
        public static int cancel_search = 2131951861;
        public static int comment_search_empty = 2131952024;
        public static int comment_search_empty_result = 2131952025;
        public static int comment_thread_view_all_replies = 2131952033;
        public static int comments_branching_replies_close_replies = 2131952045;
        public static int comments_empty_message = 2131952046;
        public static int comments_empty_title = 2131952047;
        public static int comments_general_error_message = 2131952048;
        public static int comments_menu = 2131952050;
        public static int comments_screen_flag_button = 2131952051;
        public static int comments_screen_flagged_label = 2131952052;
        public static int comments_screen_in_reply_thread_button = 2131952063;
        public static int comments_screen_placeholder_message = 2131952064;
        public static int comments_screen_recommend_button = 2131952065;
        public static int comments_screen_recommended_button = 2131952066;
        public static int comments_screen_replies_button = 2131952067;
        public static int comments_screen_reply_button = 2131952068;
        public static int comments_screen_share_button = 2131952069;
        public static int comments_screen_sort_by = 2131952070;
        public static int comments_screen_thread_button = 2131952071;
        public static int comments_screen_times_pick_label = 2131952072;
        public static int flag_comment_dialog_negative_button = 2131952430;
        public static int flag_comment_dialog_positive_button = 2131952431;
        public static int flag_comment_dialog_title = 2131952432;
        public static int floating_button_title = 2131952434;
        public static int save_draft_comment_dialog_negative_button = 2131953205;
        public static int save_draft_comment_dialog_positive_button = 2131953206;
        public static int save_draft_comment_dialog_title = 2131953207;
        public static int search = 2131953242;
        public static int submit_comment_error_dialog_positive_button = 2131953783;
        public static int submit_comment_error_dialog_title = 2131953784;
        public static int try_shorter_search = 2131953867;

        private string() {
        }
    }
}
