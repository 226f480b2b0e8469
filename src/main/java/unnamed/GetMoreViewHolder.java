package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The footer row of a paged list: its load-more button shows while no page loads, its progress
 * indicator while one does.
 */
public class GetMoreViewHolder extends RecyclerView.ViewHolder {
    private final View loadMoreButton;
    private final View progressIndicator;
    private Disposable loadingDisposable;

    public GetMoreViewHolder(View itemView) {
        super(itemView);
        loadMoreButton = itemView.findViewById(R.id.load_more_button);
        progressIndicator = itemView.findViewById(R.id.load_more_indicator);
    }

    /** Follows [loading] until {@link #unsubscribe()}; a second call replaces the first. */
    public void subscribe(BehaviorSubject<Boolean> loading) {
        unsubscribe();
        loadingDisposable = loading.subscribe(this::showLoading);
    }

    public void unsubscribe() {
        if (loadingDisposable != null) {
            loadingDisposable.dispose();
            loadingDisposable = null;
        }
    }

    public void unbind() {
        unsubscribe();
        itemView.setOnClickListener(null);
    }

    private void showLoading(boolean loading) {
        loadMoreButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        progressIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
