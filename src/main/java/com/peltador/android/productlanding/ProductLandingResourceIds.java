/*
 * Holds int resource IDs under fixed names. product_landing_info is set in the static block, so it
 * is read at run time and is not a compile-time constant.
 */
package com.peltador.android.productlanding;

public final class ProductLandingResourceIds {
    public static final int abra_global = 2131820545;
    public static final int keystore = 2131820557;
    public static final int latest_feed = 2131820558;
    public static final int product_landing_info;
    public static final int validation_function = 2131820560;
    public static final int validation_html_wrapper = 2131820561;
    public static final int validation_logic = 2131820562;

    static {
        product_landing_info = 2131820559;
    }
}
