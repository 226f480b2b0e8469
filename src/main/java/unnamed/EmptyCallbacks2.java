/*
 * Listener that tracks nothing. Each callback returns without effect, but headline arguments are
 * still checked, and a null one throws NullPointerException.
 */
package unnamed;

public final class EmptyCallbacks2 implements HomeTakeoverListener {

	public static final EmptyCallbacks2 INSTANCE = new EmptyCallbacks2();

	@Override
	public void trackGotoSubscribe(String headline, boolean isFreeMonth, boolean isPhase2) {
		headline.getClass();
	}

	@Override
	public void trackCancel(boolean isFreeMonth, boolean isPhase2) {

	}

	@Override
	public void trackHeadlineDismissed(String headline, boolean isFreeMonth, boolean isPhase2) {
		headline.getClass();
	}

}
