/*
 * Callback interface that receives one BaseKeyedItem through onResult.
 */
package unnamed;

public interface ResultListener3 {
   void onResult(BaseKeyedItem item);
}
