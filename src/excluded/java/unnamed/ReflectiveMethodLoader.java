/*
 * Looks up a method by reflection in the background and lets callers wait briefly for it. The
 * constructor submits a LoadMethodTask to the host's executor. loadMethod decodes the class and
 * method names from the host's name bytes, using the stored class and method strings as codec
 * keys, and stores the Method it finds. A one-count latch, released in loadMethod's finally, lets
 * getMethod wait at most two seconds; on timeout, interruption or failed loading it returns null.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzda;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ReflectiveMethodLoader {
	public final TaskHost context;
	public final String className;
	public final String methodName;
	public final Class[] parameterTypes;
	/**
	 * Declared volatile so that a value written on the executor thread is seen by threads calling
	 * getMethod.
	 */
	public volatile Method method;
	public final CountDownLatch initLatch;

	public ReflectiveMethodLoader(TaskHost context, String cls, String method, Class... params) {
		this.method = null;
		this.initLatch = new CountDownLatch(1);
		this.context = context;
		this.className = cls;
		this.methodName = method;
		this.parameterTypes = params;
		context.getExecutor().submit(new LoadMethodTask(this));
	}

	/**
	 * Returns the loaded method, waiting up to two seconds for loading to finish, or null.
	 */
	public final Method getMethod() {
		if (this.method != null) {
			return this.method;
		} else {
			long timeout = 2L;
			try {
				if (this.initLatch.await(timeout, TimeUnit.SECONDS)) {
					return this.method;
				}
			} catch (InterruptedException e) {
			}

			return null;
		}
	}

	public final String decodeName(byte encodedName[], String codecKey) throws zzda, UnsupportedEncodingException {
		return new String(this.context.getCodec().decode(encodedName, codecKey), "UTF-8");
	}

	public static void loadMethod(ReflectiveMethodLoader methodLoader) {
		try {
			Class loadedClass = methodLoader.context.getClassLoader().
				loadClass(methodLoader.decodeName(methodLoader.context.getNameBytes(), methodLoader.className));
			if (loadedClass == null) {
				return;
			}

			methodLoader.method = loadedClass.
				getMethod(methodLoader.decodeName(methodLoader.context.getNameBytes(), methodLoader.methodName), methodLoader.parameterTypes);
			if (methodLoader.method == null) {
				return;
			}
		} catch (zzda | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
			return;
		} finally {
			methodLoader.initLatch.countDown();
		}
	}
}
