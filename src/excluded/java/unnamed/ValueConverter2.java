/*
 * Single-method interface that maps a play_billing t to an Object result.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.t;

public interface ValueConverter2 {

    Object convert(t t);
}
