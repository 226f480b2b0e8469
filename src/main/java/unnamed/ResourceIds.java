package unnamed;

public abstract class ResourceIds {
    public static int offline_ads_dialog = 2131559220;
}
