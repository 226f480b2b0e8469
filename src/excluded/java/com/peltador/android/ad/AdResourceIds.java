/*
 * Gathers the ids of the raw resources used by ad code into public int constants, so callers refer
 * to them without using R directly.
 */
package com.peltador.android.ad;

/**
 * Raw resource ids used by the ad module.
 */
final public class AdResourceIds {

    public static final int keystore = R.raw.keystore;

    /**
     * The three abra resources; each constant holds the id of the raw file with the same name.
     */
    public static final int abra_global = R.raw.abra_global;
    public static final int abra_rules = R.raw.abra_rules;
    public static final int abra_allocator = R.raw.abra_allocator;

    /**
     * Hybrid ad resources, each named after its raw file, except latest_feed below.
     */
    public static final int hybrid_ad_html = R.raw.hybrid_ad_html;
    public static final int hybrid_ad_load_inline = R.raw.hybrid_ad_load_inline;
    public static final int hybrid_ad_load_overlay = R.raw.hybrid_ad_load_overlay;
    public static final int hybrid_fetch_positions = R.raw.hybrid_fetch_positions;
    public static final int hybrid_update_ad_targeting = R.raw.hybrid_update_ad_targeting;
    public static final int hybrid_update_pageview_id = R.raw.hybrid_update_pageview_id;
    /**
     * This constant's name does not match its raw file: it resolves to the
     * coronavirus_covid_19_feed resource, so changing which feed is used means changing only this
     * id.
     */
    public static final int latest_feed = R.raw.coronavirus_covid_19_feed;

    public static final int validation_logic = R.raw.validation_logic;
    public static final int validation_function = R.raw.validation_function;
    public static final int validation_html_wrapper = R.raw.validation_html_wrapper;
}
