/*
 * Calls a static method through reflection with the config's argument and records the major, minor
 * and optional patch numbers it returns into the report sink.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInitTask extends BaseReportTask {
    public ReflectiveInitTask(ReportConfig reportConfig, String dexNameOverride, String methodNameOverride, ReportSink reportSink, int maxRetries, int cooldownMs) {
        super(reportConfig, "1zgOnWB50YTfrYi7hohk1+6dBIPxt34hX6y8yjUFyxGuxbHgbh6iUx1TaFIrLKll", "2AwwIe7av6W3pdyOMr9aVntj24MOb2beINimmdYpluE=", reportSink, maxRetries, 5);
    }

    @Override
    public final void invokeAndRecord() throws IllegalAccessException, InvocationTargetException {
        ReportSink reportSink = this.reportSink;
        // Both are set to -1 before the call, so a throwing invoke leaves -1 recorded rather than
        // earlier values.
        reportSink.setMajorVersion(-1L);
        reportSink.setMinorVersion(-1L);
        int[] versionData = (int[]) method.invoke(null, reportConfig.getInvokeArgument());
        synchronized (reportSink) {
            reportSink.setMajorVersion(versionData[0]);
            reportSink.setMinorVersion(versionData[1]);
            // Integer.MIN_VALUE in slot 2 means no patch number, and the sink's patch value is
            // then left as it was.
            if (versionData[2] != Integer.MIN_VALUE) {
                reportSink.setPatchVersion(versionData[2]);
            }
        }
    }
}
