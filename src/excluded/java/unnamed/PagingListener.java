/*
 * Callback interface that receives a paging object through onPage.
 */
package unnamed;

public interface PagingListener {
    void onPage(androidx.paging.j page);
}
