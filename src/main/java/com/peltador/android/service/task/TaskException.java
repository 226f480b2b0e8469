/*
 * Checked exception with only a no-argument constructor, so it carries no message or cause.
 */
package com.peltador.android.service.task;

public class TaskException extends Exception {

    public TaskException() {
        super();
    }

}
