/*
 * Reports each incoming Throwable to an ErrorLog with code 20308, then returns
 * com.google.android.gms.internal.ads.o5.h0(); a non-Throwable argument fails the cast.
 */
package unnamed;

import java.util.function.Function;

public final class ErrorReporter implements Function {
    public final ErrorLog reporter;

    public ErrorReporter(ErrorLog errorLog) {
        this.reporter = errorLog;
    }

    @Override // java.util.function.Function
    public final Object apply(Object throwable) {
        this.reporter.report(20308, (Throwable) throwable);
        return com.google.android.gms.internal.ads.o5.h0();
    }
}
