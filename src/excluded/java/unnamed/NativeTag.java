/*
 * Tag whose label is always the string "native", shared through getInstance.
 */
package unnamed;

public final class NativeTag implements Tag {
    public static NativeTag getInstance() {
        return NativeTagHolder.INSTANCE;
    }

    @Override
    public final Object getLabel() {
        return "native";
    }
}
