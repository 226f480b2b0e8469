/*
 * Gathers the ids of ten raw resources under plain names, so other code can refer to these files
 * through one class.
 */
package com.peltador.android.readerhybrid;

public final class HybridResourceIds {

    /**
     * Each field copies an R.raw id, and any such id can be opened as a stream with
     * Resources.openRawResource.
     */
    public final static int hybrid_update_config = R.raw.hybrid_update_config;
    public final static int abra_global = R.raw.abra_global;
    public final static int keystore = R.raw.keystore;
    public final static int latest_feed = R.raw.latest_feed;
    public final static int hybrid_listener_resize = R.raw.hybrid_listener_resize;
    public final static int hybrid_resize_elements = R.raw.hybrid_resize_elements;
    public final static int hybrid_interface = R.raw.hybrid_interface;
    public final static int validation_logic = R.raw.validation_logic;
    public final static int validation_function = R.raw.validation_function;
    public final static int validation_html_wrapper = R.raw.validation_html_wrapper;
}
