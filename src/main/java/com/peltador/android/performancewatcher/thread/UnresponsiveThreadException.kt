package com.peltador.android.performancewatcher.thread

/**
 * A thread found blocked: the exception carries the thread's name and the stack it was stuck in.
 */
class UnresponsiveThreadException(thread: Thread) :
    Exception("Thread ${thread.name} is unresponsive") {
    init {
        stackTrace = thread.stackTrace
    }
}
