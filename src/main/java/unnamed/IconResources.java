package unnamed;

public abstract class IconResources {
   public static int ic_follow_ellipse = 2131231290;
}
