/*
 * Identity API client contract: savePassword takes a SavePasswordRequest and returns a Task.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.tasks.Task;

public interface SavePasswordClient extends HasApiKey {

    Task savePassword(SavePasswordRequest request);
}
