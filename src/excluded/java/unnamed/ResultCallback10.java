/*
 * Single-method callback that receives a Response.
 */
package unnamed;

public interface ResultCallback10 {
    void onResult(Response result);
}
