/*
 * Declares one accessor, getMessage, returning a value of type v.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.v;

public interface MessageProvider {
   v getMessage();
}
