package unnamed;

public abstract class ResourceIds2 {
    public static int hybrid_interface = 2131886106;
    public static int hybrid_resize_elements = 2131886108;
    public static int hybrid_set_config = 2131886109;
    public static int hybrid_listener_resize_and_hashchange = 2131886107;
    public static int hybrid_update_config = 2131886111;
    public static int ready_for_ads = 2131886146;
}
