/*
 * Static front for logging: every call forwards to the current value of the logger field.
 */
package unnamed;

public abstract class AppLogger {
	/**
	 * Public and non-final, so reassigning it redirects every later call.
	 */
	public static Logger logger = new DefaultLogger();

	public static void error(String line, Throwable throwable) {
		logger.error(line, throwable);
	}

	public static void debug(String line) {
		logger.debug(line);
	}

	public static void warn(String line, Throwable throwable) {
		logger.warn(line, throwable);
	}

	public static void info(String line) {
		logger.info(line);
	}
}
