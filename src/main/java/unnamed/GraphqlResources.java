/*
 * Holds public integer constants named for GraphQL configurations, with variants ending in _name,
 * _data, _preview_branch, _preview_data or _webview_baseurl. Each field is static but not final,
 * so any code can reassign it.
 */
package unnamed;

public abstract class GraphqlResources {
    /**
     * This value stands apart from the run of consecutive values that follows.
     */
    public static int apollo_client_type = 2131951735;
    /**
     * From here on each value is one more than the one before, and the names run in alphabetical
     * order. For example, graphql_develop is 2131952536 and graphql_develop_data is 2131952537.
     */
    public static int graphql_develop = 2131952536;
    public static int graphql_develop_data = 2131952537;
    public static int graphql_develop_data_name = 2131952538;
    public static int graphql_develop_data_preview_branch = 2131952539;
    public static int graphql_develop_name = 2131952540;
    public static int graphql_develop_preview_data = 2131952541;
    public static int graphql_develop_preview_data_name = 2131952542;
    public static int graphql_develop_preview_data_webview_baseurl = 2131952543;
    public static int graphql_develop_webview_baseurl = 2131952544;
    public static int graphql_experimental_1 = 2131952545;
    public static int graphql_experimental_1_name = 2131952546;
    public static int graphql_experimental_2 = 2131952547;
    public static int graphql_experimental_2_name = 2131952548;
    public static int graphql_experimental_3 = 2131952549;
    public static int graphql_experimental_3_name = 2131952550;
    public static int graphql_experimental_4 = 2131952551;
    public static int graphql_experimental_4_name = 2131952552;
    public static int graphql_experimental_5 = 2131952553;
    public static int graphql_experimental_5_name = 2131952554;
    public static int graphql_graphiti_dev = 2131952555;
    public static int graphql_graphiti_dev_name = 2131952556;
    public static int graphql_graphiti_prod = 2131952557;
    public static int graphql_graphiti_prod_name = 2131952558;
    public static int graphql_graphiti_stg = 2131952559;
    public static int graphql_graphiti_stg_name = 2131952560;
    public static int graphql_hybrid_proxy = 2131952561;
    public static int graphql_hybrid_proxy_name = 2131952562;
    public static int graphql_hybrid_proxy_webview_baseurl = 2131952563;
    public static int graphql_localhost = 2131952564;
    public static int graphql_localhost_name = 2131952565;
    public static int graphql_pre_release = 2131952566;
    public static int graphql_pre_release_name = 2131952567;
    public static int graphql_prod = 2131952568;
    public static int graphql_prod_name = 2131952569;
    public static int graphql_prod_preview_branch = 2131952570;
    public static int graphql_prod_preview_data = 2131952571;
    public static int graphql_prod_preview_data_name = 2131952572;
    public static int graphql_prod_preview_data_webview_baseurl = 2131952573;
    public static int graphql_prod_webview_baseurl = 2131952574;
    public static int graphql_staging_data = 2131952575;
    public static int graphql_staging_data_name = 2131952576;
    public static int graphql_staging_data_preview_branch = 2131952577;
    public static int graphql_staging_data_webview_baseurl = 2131952578;
    public static int graphql_staging_preview_data = 2131952579;
    public static int graphql_staging_preview_data_name = 2131952580;
    /**
     * This is the last value of the run, 45 above graphql_develop.
     */
    public static int graphql_staging_preview_data_webview_baseurl = 2131952581;
}
