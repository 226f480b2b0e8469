/*
 * Task that runs the inherited reflective method and records its outcome on the report sink as a
 * state code.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveStateSetter extends BaseReflectiveTask {
    public ReflectiveStateSetter(ReportConfig reportConfig, String className, String methodName, ReportSink reportSink, int index, int id) {
        super(reportConfig, "WAcniJw/GaiqIp9OLpCOBQZL84JUYDjTztoPXXS1J2Z88XAmBTXkRw892qBHqVl7", "XsRFkPGR/9DtQdRlTgBn2CYNiaiyrwSr5Bve6m5X61U=", reportSink, index, 48);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        ReportSink reportSink = this.sink;
        reportSink.setState(3);
        // The method is invoked statically with the config's Context. State 3 is set first and
        // stays 3 if invoke throws; otherwise true gives 2 and false gives 1.
        boolean result = ((Boolean) method.invoke(null, config.getContext())).booleanValue();
        synchronized (reportSink) {
            if (result) {
                reportSink.setState(2);
            } else {
                reportSink.setState(1);
            }
        }
    }
}
