package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks its {@link Listener} for the next page when a downward scroll brings the last item of a
 * linear list into view and no page is loading.
 */
public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    /** The list's pager. */
    public interface Listener {
        boolean isLoading();

        void loadNextPage();
    }

    private final Listener listener;

    public PaginationScrollListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = manager.getItemCount();
        if (itemCount > 0 && !listener.isLoading()
                && manager.findLastVisibleItemPosition() >= itemCount - 1) {
            listener.loadNextPage();
        }
    }
}
