package unnamed;

/**
 * Ids of the app's shared views. The values must equal the generated ids of the views of the same
 * name (res/values/public.xml pins them).
 */
public abstract class AppIds {
    public static int toolbar = 2131363547;
}
