/*
 * Gathers named static int constants, listed alphabetically by name, with values that rise along
 * with that order. Most have constant-expression initializers, which Java inlines into any class
 * that reads them when that class is compiled, so changing a value means recompiling its readers.
 * The graphql_* block is instead assigned in the static initializer. Those values are therefore
 * read from this class at run time and cannot serve as switch case labels or annotation arguments.
 * The class holds nothing beyond these fixed values and declares no methods.
 */
package com.peltador.android.internal.auth;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would carry
 * nothing, since every field is static.
 */
public final class StringIds {
    /**
     * From here through abc_toolbar_collapse_description the values climb by exactly one per line,
     * from 2131886090 to 2131886116.
     */
    public static final int abc_action_bar_home_description              = 2131886090;
    public static final int abc_action_bar_up_description                = 2131886091;
    public static final int abc_action_menu_overflow_description         = 2131886092;
    public static final int abc_action_mode_done                         = 2131886093;
    public static final int abc_activity_chooser_view_see_all            = 2131886094;
    public static final int abc_activitychooserview_choose_application   = 2131886095;
    public static final int abc_capital_off                             = 2131886096;
    public static final int abc_capital_on                               = 2131886097;
    public static final int abc_menu_alt_shortcut_label                  = 2131886098;
    public static final int abc_menu_ctrl_shortcut_label                 = 2131886099;
    public static final int abc_menu_delete_shortcut_label               = 2131886100;
    public static final int abc_menu_enter_shortcut_label                = 2131886101;
    public static final int abc_menu_function_shortcut_label             = 2131886102;
    public static final int abc_menu_meta_shortcut_label                 = 2131886103;
    public static final int abc_menu_shift_shortcut_label                = 2131886104;
    public static final int abc_menu_space_shortcut_label                = 2131886105;
    public static final int abc_menu_sym_shortcut_label                  = 2131886106;
    public static final int abc_prepend_shortcut_label                   = 2131886107;
    public static final int abc_search_hint                              = 2131886108;
    public static final int abc_searchview_description_clear             = 2131886109;
    public static final int abc_searchview_description_query             = 2131886110;
    public static final int abc_searchview_description_search            = 2131886111;
    public static final int abc_searchview_description_submit            = 2131886112;
    public static final int abc_searchview_description_voice             = 2131886113;
    public static final int abc_shareactionprovider_share_with           = 2131886114;
    public static final int abc_shareactionprovider_share_with_application = 2131886115;
    public static final int abc_toolbar_collapse_description             = 2131886116;
    /**
     * Values jump between groups instead of continuing by one: 2131886116 above is followed by
     * 2131886153 here, then 2131886412 and 2131886696. A neighbour's value therefore says nothing
     * about the next one.
     */
    public static final int apollo_client_type                           = 2131886153;
    public static final int copy                                         = 2131886412;
    public static final int expand_button_title                          = 2131886696;
    /**
     * These are blank finals declared without a value. Each must be assigned exactly once in the
     * static block below or compilation fails, and this also keeps them from being inlined as
     * compile-time constants.
     */
    public static final int graphql_develop;
    public static final int graphql_develop_data;
    public static final int graphql_develop_data_name;
    public static final int graphql_develop_data_preview_branch;
    public static final int graphql_develop_name;
    public static final int graphql_develop_preview_data;
    public static final int graphql_develop_preview_data_name;
    public static final int graphql_experimental_1;
    public static final int graphql_experimental_1_name;
    public static final int graphql_experimental_2;
    public static final int graphql_experimental_2_name;
    public static final int graphql_experimental_3;
    public static final int graphql_experimental_3_name;
    public static final int graphql_experimental_4;
    public static final int graphql_experimental_4_name;
    public static final int graphql_experimental_5;
    public static final int graphql_experimental_5_name;
    public static final int graphql_hybrid_renderer;
    public static final int graphql_hybrid_renderer_name;
    public static final int graphql_localhost;
    public static final int graphql_localhost_name;
    public static final int graphql_pre_release;
    public static final int graphql_pre_release_name;
    public static final int graphql_prod;
    public static final int graphql_prod_name;
    public static final int graphql_prod_preview_branch;
    /**
     * The staging entries continue the same run without a break after graphql_prod_preview_branch,
     * so all 31 graphql_* fields form one unbroken range.
     */
    public static final int graphql_staging_data;
    public static final int graphql_staging_data_name;
    public static final int graphql_staging_data_preview_branch;
    public static final int graphql_staging_preview_data;
    public static final int graphql_staging_preview_data_name;
    /**
     * Initialized constants resume here, still ascending in both name and value, all above the
     * graphql_* range.
     */
    public static final int not_set                                      = 2131887183;
    public static final int preference_copied                            = 2131887253;
    public static final int search_menu_title                            = 2131887357;
    public static final int status_bar_notification_info_overflow        = 2131887478;
    public static final int summary_collapsed_preference_list            = 2131887493;
    public static final int v7_preference_off                            = 2131887537;
    public static final int v7_preference_on                             = 2131887538;

    static {
        // Assigns the 31 graphql_* blank finals in declaration order with consecutive values
        // 2131886825 through 2131886855. This runs once during class initialization, before other
        // classes can read these fields.
        graphql_develop = 2131886825;
        graphql_develop_data = 2131886826;
        graphql_develop_data_name = 2131886827;
        graphql_develop_data_preview_branch = 2131886828;
        graphql_develop_name = 2131886829;
        graphql_develop_preview_data = 2131886830;
        graphql_develop_preview_data_name = 2131886831;
        graphql_experimental_1 = 2131886832;
        graphql_experimental_1_name = 2131886833;
        graphql_experimental_2 = 2131886834;
        graphql_experimental_2_name = 2131886835;
        graphql_experimental_3 = 2131886836;
        graphql_experimental_3_name = 2131886837;
        graphql_experimental_4 = 2131886838;
        graphql_experimental_4_name = 2131886839;
        graphql_experimental_5 = 2131886840;
        graphql_experimental_5_name = 2131886841;
        graphql_hybrid_renderer = 2131886842;
        graphql_hybrid_renderer_name = 2131886843;
        graphql_localhost = 2131886844;
        graphql_localhost_name = 2131886845;
        graphql_pre_release = 2131886846;
        graphql_pre_release_name = 2131886847;
        graphql_prod = 2131886848;
        graphql_prod_name = 2131886849;
        graphql_prod_preview_branch = 2131886850;
        graphql_staging_data = 2131886851;
        graphql_staging_data_name = 2131886852;
        graphql_staging_data_preview_branch = 2131886853;
        graphql_staging_preview_data = 2131886854;
        graphql_staging_preview_data_name = 2131886855;
    }
}
