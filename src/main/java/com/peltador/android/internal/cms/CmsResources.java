/*
 * Holds named int constants that other code refers to by field rather than by literal value. All
 * values are distinct, and they rise in the same order as the field names sort alphabetically,
 * from abc_action_bar_home_description at 2131886090 to v7_preference_on at 2131887538. Most
 * fields are constant expressions initialised inline. Four feed_url fields are blank finals
 * assigned in the static block, which changes how Java treats references to them.
 */
package com.peltador.android.internal.cms;

public final class CmsResources {
    /**
     * The abc_ group runs from 2131886090 to 2131886116 in steps of one, following the listed
     * order, with no gaps inside the group.
     */
    public static final int abc_action_bar_home_description = 2131886090;
    public static final int abc_action_bar_up_description = 2131886091;
    public static final int abc_action_menu_overflow_description = 2131886092;
    public static final int abc_action_mode_done = 2131886093;
    public static final int abc_activity_chooser_view_see_all = 2131886094;
    public static final int abc_activitychooserview_choose_application = 2131886095;
    public static final int abc_capital_off = 2131886096;
    public static final int abc_capital_on = 2131886097;
    public static final int abc_menu_alt_shortcut_label = 2131886098;
    public static final int abc_menu_ctrl_shortcut_label = 2131886099;
    public static final int abc_menu_delete_shortcut_label = 2131886100;
    public static final int abc_menu_enter_shortcut_label = 2131886101;
    public static final int abc_menu_function_shortcut_label = 2131886102;
    public static final int abc_menu_meta_shortcut_label = 2131886103;
    public static final int abc_menu_shift_shortcut_label = 2131886104;
    public static final int abc_menu_space_shortcut_label = 2131886105;
    public static final int abc_menu_sym_shortcut_label = 2131886106;
    public static final int abc_prepend_shortcut_label = 2131886107;
    public static final int abc_search_hint = 2131886108;
    public static final int abc_searchview_description_clear = 2131886109;
    public static final int abc_searchview_description_query = 2131886110;
    public static final int abc_searchview_description_search = 2131886111;
    public static final int abc_searchview_description_submit = 2131886112;
    public static final int abc_searchview_description_voice = 2131886113;
    public static final int abc_shareactionprovider_share_with = 2131886114;
    public static final int abc_shareactionprovider_share_with_application = 2131886115;
    public static final int abc_toolbar_collapse_description = 2131886116;
    /**
     * Groups are not contiguous: after 2131886116 the next value is 2131886153, so no value can be
     * worked out from its neighbour's.
     */
    public static final int apollo_client_type = 2131886153;
    public static final int copy = 2131886412;
    public static final int expand_button_title = 2131886696;
    /**
     * These blank finals, like feed_url_staging, get no initialiser here; Java requires each one
     * to be assigned exactly once in the static block below, or the class will not compile.
     */
    public static final int feed_url_dev;
    public static final int feed_url_production;
    public static final int feed_url_samizdat_staging;
    /**
     * As an inline constant, this field, like feed_url_snapshot_part, is copied into referencing
     * code when that code is compiled. The four feed_url fields set in the static block are
     * instead read from this class at run time.
     */
    public static final int feed_url_samizdat_staging_vi = 2131886716;
    public static final int feed_url_snapshot_part = 2131886717;
    public static final int feed_url_staging;
    /**
     * Most graphql_ entries have a _name partner at the next value, for example graphql_prod at
     * 2131886848 and graphql_prod_name at 2131886849. graphql_develop at 2131886825 differs: its
     * _name sits at 2131886829 because the data variants sort between the two.
     */
    public static final int graphql_develop = 2131886825;
    public static final int graphql_develop_data = 2131886826;
    public static final int graphql_develop_data_name = 2131886827;
    public static final int graphql_develop_data_preview_branch = 2131886828;
    public static final int graphql_develop_name = 2131886829;
    public static final int graphql_develop_preview_data = 2131886830;
    public static final int graphql_develop_preview_data_name = 2131886831;
    public static final int graphql_experimental_1 = 2131886832;
    public static final int graphql_experimental_1_name = 2131886833;
    public static final int graphql_experimental_2 = 2131886834;
    public static final int graphql_experimental_2_name = 2131886835;
    public static final int graphql_experimental_3 = 2131886836;
    public static final int graphql_experimental_3_name = 2131886837;
    public static final int graphql_experimental_4 = 2131886838;
    public static final int graphql_experimental_4_name = 2131886839;
    public static final int graphql_experimental_5 = 2131886840;
    public static final int graphql_experimental_5_name = 2131886841;
    public static final int graphql_hybrid_renderer = 2131886842;
    public static final int graphql_hybrid_renderer_name = 2131886843;
    public static final int graphql_localhost = 2131886844;
    public static final int graphql_localhost_name = 2131886845;
    public static final int graphql_pre_release = 2131886846;
    public static final int graphql_pre_release_name = 2131886847;
    public static final int graphql_prod = 2131886848;
    public static final int graphql_prod_name = 2131886849;
    public static final int graphql_prod_preview_branch = 2131886850;
    public static final int graphql_staging_data = 2131886851;
    public static final int graphql_staging_data_name = 2131886852;
    public static final int graphql_staging_data_preview_branch = 2131886853;
    public static final int graphql_staging_preview_data = 2131886854;
    public static final int graphql_staging_preview_data_name = 2131886855;
    public static final int not_set = 2131887183;
    public static final int preference_cms_content_environment = 2131887251;
    public static final int preference_cms_snapshot_keys = 2131887252;
    public static final int preference_copied = 2131887253;
    public static final int search_menu_title = 2131887357;
    public static final int status_bar_notification_info_overflow = 2131887478;
    public static final int summary_collapsed_preference_list = 2131887493;
    public static final int v7_preference_off = 2131887537;
    public static final int v7_preference_on = 2131887538;

    static {
        // Assigning these here rather than inline means the four fields are not constant
        // expressions, so they cannot serve as switch case labels or annotation values. Their
        // values keep the name order, filling 2131886713 to 2131886718 around the two inline
        // feed_url constants at 2131886716 and 2131886717.
        feed_url_dev = 2131886713;
        feed_url_production = 2131886714;
        feed_url_samizdat_staging = 2131886715;
        feed_url_staging = 2131886718;
    }
}
