/*
 * Plain mutable state holder; its fields start at zero and false.
 */
package unnamed;

public class ViewState {
    public int retryCount;
    public int errorCode;
    public boolean hasSession;
    public boolean hasNetwork;
    public boolean isVisible;

    public ViewState() {
    }
}
