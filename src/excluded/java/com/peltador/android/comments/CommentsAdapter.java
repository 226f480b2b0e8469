/*
 * Feeds a RecyclerView with a comment thread laid out as one header row, a flat run of comment
 * rows and one footer row. Pages arriving through setComments or the footer's load-more click are
 * flattened by addComments into an immutable list where each top-level comment is followed by its
 * replies. The same call updates the paging offset and the total counts. Every change swaps in a
 * new immutable list and then notifies the adapter, so binding always reads a complete snapshot.
 * Adapter positions map to list indices by subtracting one for the header, and the tab name
 * chooses what the footer counts.
 */
package com.peltador.android.comments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.peltador.android.comments.model.CommentVO;
import com.peltador.android.comments.model.CommentsPage;
import com.peltador.android.comments.presenter.CommentLayoutPresenter;
import com.peltador.android.comments.presenter.SingleCommentPresenter;
import com.peltador.android.comments.ui.CommentView;
import com.peltador.android.comments.ui.CommentViewHolder;
import com.peltador.android.comments.ui.CommentsFooterViewHolder;
import com.peltador.android.comments.ui.CommentsHeaderViewHolder;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarExtensionsKt;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.text.size.TextSizeController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentStore;
import unnamed.DimenIds;
import unnamed.LoggingDisposableObserver;
import unnamed.LayoutIds2;
import javax.inject.Provider;

public class CommentsAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements CommentListItemUpdater {

    /**
     * expandAllReplies inserts only the replies from this index onward, skipping the first two.
     */
    private final static int START_REPLIES_NUMBER = 2;
    /**
     * The offset grows by this amount for every page appended, even when the page held fewer
     * comments, and restarts at it when the rows are replaced.
     */
    private final static int COMMENT_LOAD_INCREMENT = 25;
    private String tabName;
    private int totalCommentCount;
    private int totalParentCount;

    /**
     * The no-argument constructor assigns none of these collaborators, so each must be set before
     * the adapter creates, binds or loads rows; onCreateViewHolder, for example, reads
     * textSizeController, activity and commentPresenterProvider.
     */
    CommentStore commentStore;
    NetworkStatus networkStatus;
    CommentLayoutPresenter presenter;
    CompositeDisposable compositeDisposable;
    SnackbarUtil snackbarUtil;
    Activity activity;
    /**
     * Pixel size cached by getCommentsPadding on first use; null means it has not been read yet.
     */
    private Integer commentsPadding;
    Provider<SingleCommentPresenter> commentPresenterProvider;

    TextSizeController textSizeController;

    public CommentsAdapter() { }

    /**
     * Starts empty rather than null so getItemViewType and getItemCount can read its size before
     * any page arrives.
     */
    private ImmutableList<CommentWrapper> data =
            ImmutableList.of();

    /**
     * Offset sent with the next load-more request; zero until the first page is added.
     */
    private int offset = 0;

    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_FOOTER = 2;
    private static final int VIEW_TYPE_COMMENT = 3;

    /**
     * Bound to each comment row with that row's adapter position; a click inserts the remaining
     * replies and redraws the whole list, since several rows shift at once.
     */
    public class ExpandAllListener implements View.OnClickListener {
        private final int position;
        private final CommentWrapper commentWrapper;

        public ExpandAllListener(CommentWrapper commentWrapper, int position) {
            this.position = position;
            this.commentWrapper = commentWrapper;
        }

        @Override
        public void onClick(View v) {
            expandAllReplies(v, commentWrapper, position);
            notifyDataSetChanged();
        }
    }

    private void expandAllReplies(View v, CommentWrapper commentWrapper,
                                  int position) {
        //remove the button
        v.setVisibility(View.GONE);
        commentWrapper.setButtonShown(false);
        // Reads replies from data index position - 3, two entries before the clicked row's own
        // entry at position - 1.
        final List<CommentVO> replies = data
                .get(position - 3).getComment().replies();
        // the data list is immutable, so the remaining replies go into a copy
        List<CommentWrapper> newData = new ArrayList<>(data);
        // Replies are inserted starting at data index position, right after the clicked row, and
        // position advances so they keep their order; for a click at position 5 with four replies,
        // replies 2 and 3 land at indices 5 and 6.
        for (int i = START_REPLIES_NUMBER; i < replies.size(); i++) {
            newData.add(position,
                    new CommentWrapper(replies.get(i),true));
            position++;
        }
        data = ImmutableList.copyOf(newData);

    }

    public class LoadMoreClickListener implements View.OnClickListener {

        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View v) {
            // Offline taps only show a snackbar and leave offset and rows untouched.
            if (networkStatus.isConnected()) {
                // Requests the page at the current offset and switches to the main thread before
                // addComments, which replaces data and notifies the adapter; the subscription
                // joins compositeDisposable so its owner can dispose it. After setComments the
                // offset is 25, so the first tap requests from 25 and the append raises it to 50.
                compositeDisposable.add(commentStore.loadComments(
                        presenter.getArticleUrl(), tabName,
                        offset).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new LoggingDisposableObserver<CommentsPage>(
                                CommentsAdapter.class) {
                            @Override
                            public void onNext(CommentsPage t) {
                                addComments(t);
                            }
                        }));
            } else {
                SnackbarExtensionsKt.showNoNetworkSnackBar(snackbarUtil);
            }
        }

    }

    private void addComments(CommentsPage commentsPage, boolean addOldValues) {
        // A null page or null comment list is ignored entirely: counts, rows and offset keep their
        // previous values.
        if (commentsPage == null || commentsPage.getComments() == null) {
            return;
        }
        this.totalCommentCount = commentsPage.getTotalCount();
        this.totalParentCount = commentsPage.getTotalParentCount();
        ImmutableList.Builder<CommentWrapper> builder =
                ImmutableList.builder();
        if (addOldValues) {
            // we want to load more comments
            builder.addAll(data);
        }

        // Flattens each top-level comment followed by all of its replies, marking replies with
        // true; a null or empty reply list adds only the parent.
        for (CommentVO comment : (commentsPage.getComments())) {
            builder.add(new CommentWrapper(comment, false));

            List<CommentVO> replies = comment.replies();
            if (replies != null && !replies.isEmpty()) {
                for (CommentVO reply : replies) {
                    builder.add(new CommentWrapper(reply, true));
                }
            }
        }
        data = builder.build();

        offset = addOldValues ? offset + COMMENT_LOAD_INCREMENT : COMMENT_LOAD_INCREMENT;
        notifyDataSetChanged();
    }

    public void addComments(CommentsPage commentsPage) {
        addComments(commentsPage, true);
    }

    @Override
    public int getItemCount() {
        // With no rows, header and footer are hidden too; otherwise two rows are added, so three
        // comments give five items.
        if (data != null && !data.isEmpty()) {
            return data.size() + 2; // 2 for the header and footer
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else if (position == (data.size() + 1)) {
            return VIEW_TYPE_FOOTER;
        } else {
            return VIEW_TYPE_COMMENT;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case VIEW_TYPE_HEADER:
                ((CommentsHeaderViewHolder) holder).onBind(
                        totalCommentCount);
                break;
            case VIEW_TYPE_FOOTER:
                // The ALL tab reports paging progress as the parent total against the offset,
                // while other tabs compare the total comment count with the number of loaded rows,
                // replies included.
                if ("ALL".equals(tabName)) {
                    ((CommentsFooterViewHolder) holder).onBind(
                            totalParentCount, offset);
                } else {
                    ((CommentsFooterViewHolder) holder).onBind(
                            totalCommentCount, data.size());
                }
                break;
            default:
                // Shifts by one for the header row.
                CommentWrapper comment = data.get(position - 1);
                ((CommentViewHolder) holder).onBind(comment, tabName,
                        new ExpandAllListener(comment, position), this,
                        position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new CommentsHeaderViewHolder(LayoutInflater
                        .from(parent.getContext()).inflate(
                                LayoutIds2.item_comment_header, parent, false), textSizeController);
            case VIEW_TYPE_FOOTER:
                return new CommentsFooterViewHolder(LayoutInflater
                        .from(parent.getContext()).inflate(
                                LayoutIds2.item_comment_footer, parent, false),
                        new LoadMoreClickListener(), textSizeController);
            default:
                CommentView commentView = (CommentView) LayoutInflater
                        .from(parent.getContext()).inflate(
                                LayoutIds2.item_comment, parent, false);
                return new CommentViewHolder(commentView,
                        getCommentsPadding(), commentPresenterProvider.get());
        }
    }

    private int getCommentsPadding() {
        // Resources are read once; every later comment row reuses the cached value, and activity
        // must be set before the first comment row is created.
        if (commentsPadding == null){
            commentsPadding = ((Activity)activity).getResources()
                    .getDimensionPixelSize(DimenIds.comments_padding);
        }
        return commentsPadding;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Lets each holder type release what it bound; headers and footers are unbound as well as
        // comment rows.
        if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).unbind();
        } else if (holder instanceof CommentsFooterViewHolder) {
            ((CommentsFooterViewHolder) holder).unbind();
        } else if (holder instanceof CommentsHeaderViewHolder) {
            ((CommentsHeaderViewHolder) holder).unbind();
        }
    }

    /**
     * Tab name sent with each load request and compared with ALL when binding the footer.
     */
    public void setCommentTabIndex(String tabName) {
        this.tabName = tabName;
    }

    /**
     * Replaces the rows instead of appending, and restarts the offset at one increment.
     */
    public void setComments(CommentsPage commentsPage) {
        addComments(commentsPage, false);
    }

    @Override
    public void updateCommentListItem(int position, CommentWrapper item) {
        // Position is an adapter position, so the header offset is removed; only that row is
        // notified since the list length is unchanged.
        List<CommentWrapper> newData = new ArrayList<>();
        newData.addAll(data);
        newData.set(position - 1, item);
        data = ImmutableList.copyOf(newData);

        notifyItemChanged(position);

    }
}
