/*
 * Maps a response object to a follow-up Task and may throw JSONException.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import org.json.JSONException;

public interface TaskContinuation2 {
    Task then(Object responseObject) throws JSONException;
}
