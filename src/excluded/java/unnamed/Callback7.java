/*
 * Declares a callback that receives an Event2, Context2 and Result2 together.
 */
package unnamed;

public interface Callback7 {
    void handle(Event2 event, Context2 context, Result2 result);
}
