package unnamed;

public abstract class ResourceIds2 {
    // The bridge and config-update scripts' raw ids are of another build's numbering (raw is 0x7f11 in this one): their R ids.
    public static int hybrid_interface = R.raw.hybrid_interface;
    public static int hybrid_resize_elements = R.raw.hybrid_resize_elements;
    public static int hybrid_set_config = 2131886109;
    public static int hybrid_listener_resize_and_hashchange = R.raw.hybrid_listener_resize_and_hashchange;
    public static int hybrid_update_config = R.raw.hybrid_update_config;
    public static int ready_for_ads = 2131886146;
}
