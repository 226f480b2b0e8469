/*
 * Paging source that forwards each load to the search executor with the fixed query and the page
 * key cast to String, so keys must be strings or null. getRefreshKey always returns null, so a
 * refresh carries no position.
 */
package unnamed;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import kotlin.coroutines.Continuation;

import com.peltador.android.features.discovery.discoverysearch.query.ContentSearchExecutor;

public final class ContentSearchPagingSource extends PagingSource {
    public final ContentSearchExecutor searchExecutor;
    public final String query;

    public ContentSearchPagingSource(ContentSearchExecutor searchExecutor, String query) {
        this.searchExecutor = searchExecutor;
        this.query = query;
    }

    @Override
    public String getRefreshKey(PagingState state) {
        return null;
    }

    @Override
    public Object load(PagingSource.LoadParams params, Continuation continuation) {
        return this.searchExecutor.execute(this.query, (String) params.getKey(), continuation);
    }
}
