/*
 * Task that invokes the method resolved by the base class, statically, with the host's root
 * object. It sets status 3 before the call, then 2 on true or 1 on false. If the call throws, the
 * status stays 3.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveStateUpdater extends ReflectiveTask {
    public ReflectiveStateUpdater(TaskHost taskHost, String ignoredFirst, String ignoredSecond, TaskParams params, int targetVersionCode, int deviceVersionCode) {
        super(taskHost, "6CWPidOWJZFxRWI8V7yi3OiMbOhIWZX/jTayTGRwqCM0W8dtKHQOPe60TuQicfhG", "gYPijpNio6OwLgbzbH6IuWSNtvp7bCV5UMbKZJCVNdg=", params, targetVersionCode, 48);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        params.setStatus(3);
        boolean result = (Boolean) method.invoke(null, host.root());

        synchronized(params) {
            params.setStatus(result ? 2 : 1);
        }
    }
}
