/*
 * Provides a Task through getTask.
 */
package unnamed;


public interface TaskSource {
    Task getTask();
}
