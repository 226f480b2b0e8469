package unnamed;

/**
 * Shared listener that does nothing, except that String arguments are still null-checked through
 * getClass.
 */
public final class EmptyCallbacks2 implements HomeTakeoverListener {

	public static final EmptyCallbacks2 INSTANCE = new EmptyCallbacks2();

	@Override
	public void onNameChanged(String oldName, boolean newName, boolean createBackup) {
		oldName.getClass();
	}

	@Override
	public void onFlagChanged(boolean disabled, boolean backup) {

	}

	@Override
	public void onValueChanged(String value, boolean trigger, boolean override) {
		value.getClass();
	}

}
