/*
 * Receives either a TaskResult through onResult or a failure message through onFailure.
 */
package unnamed;

public interface TaskCallback3 {

    void onResult(TaskResult result);

    void onFailure(String message);

}
