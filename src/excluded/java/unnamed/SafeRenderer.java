/*
 * Base renderer whose renderSafely catches anything render throws and returns a fallback string
 * instead; a null from render is returned as it is.
 */
package unnamed;

public abstract class SafeRenderer {
    public String render(Object any) {
        return null;
    }

    public void onError(Throwable t) {
    }

    public final String renderSafely(Object any) {
        try {
            return render(any);
        } catch (Throwable th) {
            if (th instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            } else {
                CrashReporter.report(th);
            }
        }
        // For example, a failing render of a String yields java.lang.String.errorRendering.
        return any.getClass().getName().concat(".errorRendering");
    }
}
