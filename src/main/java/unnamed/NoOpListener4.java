/*
 * Flag listener that ignores every flag apart from rejecting a null name; all instances are equal
 * and hash to 0.
 */
package unnamed;

public final class NoOpListener4 implements FlagListener {
    @Override
    public void onFlag(String str, boolean z) {
        str.getClass();
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof NoOpListener4);
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
