/*
 * Reflective task that turns a stack trace into a trace value and a status on shared task
 * parameters. execute invokes the reflected static method with the trace array, parses its string
 * result, and then, under a lock on params, stores the value and a status code: 1 or 2 after a
 * successful parse, depending on the enabled flag, and 3 otherwise.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceReportTask extends ReflectiveTask {
    public final StackTraceElement[] stackTrace;

    public StackTraceReportTask(TaskHost taskHost, String str, String str2, TaskParams taskParams, int i, int i2, StackTraceElement[] stackTraceElementArr) {
        // Only taskHost, taskParams and the first int reach the superclass; the two strings and
        // the second int are replaced by fixed values.
        super(taskHost, "d2tnKFzXPwiZyQGi+81r0jKuUmc/wF2bs8mf3rZLUgisIeswnimQDm/skPYjpEo4", "e/DvqiTz4SkFtBEBn/3V8Pr2h2slHO4xuLOBAItCJ4w=", taskParams, i, 45);
        this.stackTrace = stackTraceElementArr;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        StackTraceElement[] stackTraceElementArr = this.stackTrace;
        // A null trace does nothing, and params are left unchanged.
        if (stackTraceElementArr != null) {
            ParsedResult parsedResult = new ParsedResult((String) this.method.invoke((Object) null, new Object[]{stackTraceElementArr}));
            // The value and status are written under the params lock, so other code that locks
            // params sees them set together.
            synchronized (this.params) {
                this.params.setTraceValue(parsedResult.value);
                if (parsedResult.success) {
                    TaskParams taskParams = this.params;
                    boolean booleanValue = parsedResult.enabled.booleanValue();
                    // If enabled is true the status is 1; if it is false the status is 2.
                    taskParams.setTraceStatus(true != booleanValue ? 2 : 1);
                    return;
                }
                this.params.setTraceStatus(3);
            }
        }
    }
}
