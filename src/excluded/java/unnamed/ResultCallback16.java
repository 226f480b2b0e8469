/*
 * Single-method callback that receives a Status together with a Result2.
 */
package unnamed;

public interface ResultCallback16 {
	void onResult(Status status, Result2 result);
}
