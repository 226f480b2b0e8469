/*
 * Logs timing lines tagged with the thread name and a prefix. Each line shows the time elapsed
 * since construction or the previous log call, because every log call restarts the stopwatch.
 */
package com.peltador.android.io;

import com.google.common.base.Stopwatch;

import org.slf4j.Logger;

@Deprecated
public class LoggingStopwatch {

    private final Logger logger;
    private final String prefix;
    private final Stopwatch stopwatch;

    public LoggingStopwatch(String prefix, Logger logger) {
        this.logger = logger;
        this.prefix = prefix;
        this.stopwatch = Stopwatch.createStarted();
    }

    public void log(String fmt, Object... args) {
        // Escapes literal % and turns slf4j-style {} into %s so that String.format fills the
        // placeholders in order. For example, "took {}" with 5 becomes "took 5".
        log(String.format(fmt.replace("%", "%%").replace("{}", "%s"), args));
    }

    public void log(String msg) {
        Thread thread = Thread.currentThread();
        logger.info("[timer][{}] {}:{}:{}", thread.getName(), prefix, msg, stopwatch.toString());
        // Reset and restart make the next line show only the time since this one.
        stopwatch.reset().start();
    }

    public void stop() {
        stopwatch.stop();
    }
}
