/*
 * Drag target with a static helper that emulates default arguments. Flag bit 2 replaces speedY
 * with 0, and a non-null handler is rejected.
 */
package unnamed;

public interface Draggable {
	public void dragTo(float speedX, float speedY);
	public static void dragToDefaults(Draggable _this, float speedX, float speedY, int defaultsFlags, Object defaultsHandler) {
		if(defaultsHandler==null) {
			// This parameter has a default value, it is optional.
			speedY = (defaultsFlags & 2)!=0 ? 0f : speedY;
			_this.dragTo(speedX, speedY);
		} else {
			DebugLog.unsupported(
					"Super calls with default arguments not supported in this target, function: dragTo"
			);
		}
	}
}
