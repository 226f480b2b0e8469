package unnamed;

public abstract class DrawableResources {
    public static int ic_browse = 0x7f0801fb;
}
