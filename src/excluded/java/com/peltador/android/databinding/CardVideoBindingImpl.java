/*
 * Implements the card_video binding by finding its views, tracking what has changed in a bit set,
 * and pushing CardViewModel values into the views. Static tables map the two included layouts and
 * the views that have ids to slots in a 22-entry array, which mapBindings fills in. The private
 * constructor picks views out of that array by index. Setters and change callbacks OR bits into
 * mDirtyFlags: 1 for footer, 2 for author, 4 for the view model and 8 for invalidate-all.
 * executeBindings then reads and clears those bits under the lock, updates the views only when bit
 * 4 or bit 8 is set, and finally runs the nested bindings.
 */
package com.peltador.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.cards.views.MediaView;

import unnamed.CardViewModel;
import unnamed.ImageBindingAdapter;
import unnamed.VisibilityBindingAdapter;

public class CardVideoBindingImpl extends CardVideoBinding {
    /**
     * The slot count of 22 must match the count passed to mapBindings and every index used in the
     * constructor.
     */
    private static final ViewDataBinding.b sIncludes = new ViewDataBinding.b(22);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // The includes hang off the root in slot 0, with card_author placed at slot 8 and
        // card_footer at slot 9.
        sIncludes.a(0, new String[]{"card_author", "card_footer"}, new int[]{8, 9}, new int[]{R.layout.card_author, R.layout.card_footer});
        // Views that have ids take slots 10 to 21; slots 0 to 7 are left for the views that the
        // bindings update.
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.caption_guideline, 11);
        sViewsWithIds.put(R.id.guideline_body, 12);
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.image_caption, 14);
        sViewsWithIds.put(R.id.image_credits, 15);
        sViewsWithIds.put(R.id.header, 16);
        sViewsWithIds.put(R.id.body, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.barrier_bottom, 19);
        sViewsWithIds.put(R.id.status, 20);
        sViewsWithIds.put(R.id.timestamp, 21);
    }

    public CardVideoBindingImpl(android.databinding.d bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private CardVideoBindingImpl(android.databinding.d bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed: 0 is the root ConstraintLayout, 1 featureDivider, 2
        // authorImage, 3 videoIcon, 4 videoIcon360, 5 videoStatus, 6 videoStatusDiv, and 7
        // videoTime.
        super(bindingComponent, root, 2, (CardAuthorBinding) bindings[8], (ImageView) bindings[2], (Barrier) bindings[18], (Barrier) bindings[19], (TextView) bindings[17], (Guideline) bindings[11], (View) bindings[1], (CardFooterBinding) bindings[9], (Guideline) bindings[10], (Guideline) bindings[12], (TextView) bindings[16], (MediaView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[21], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        // Tags are cleared on exactly the eight views in slots 0 to 7.
        this.authorImage.setTag(null);
        this.featureDivider.setTag(null);
        this.video.setTag(null);
        this.videoIcon.setTag(null);
        this.videoIcon360.setTag(null);
        this.videoStatus.setTag(null);
        this.videoStatusDiv.setTag(null);
        this.videoTime.setTag(null);
        setRootTag(root);
        // The -1 set above is overwritten here, so a new instance starts with the flags equal to
        // 8.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped; bit 8 alone is enough for
            // the next executeBindings to refresh every view.
            this.mDirtyFlags = 8;
        }
        this.author.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if its own flags are nonzero or if either nested binding has pending
     * work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.author.hasPendingBindings()) {
            return true;
        } else if (this.footer.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves the binding unchanged and returns
        // false, and a value that is not a CardViewModel makes the cast throw.
        if (3 == variableId) {
            setViewModel((CardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted; executeBindings then pushes a null URL and false to every view.
     */
    public void setViewModel(CardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both nested bindings as well, so they observe the same lifecycle.
     */
    public void setLifecycleOwner(android.arch.lifecycle.f lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.author.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the footer and 1 is the author, matching the count of 2 passed to the
     * superclass.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooter((CardFooterBinding) object, fieldId);
            case 1:
                return onChangeAuthor((CardAuthorBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFooter(CardFooterBinding Footer, int fieldId) {
        // Only field id 0 marks the footer dirty; any other id is ignored and returns false, and
        // onChangeAuthor works the same way with bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAuthor(CardAuthorBinding Author, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelHeadshotUrl = null;
        boolean viewModelIsVideoStatusVisible = false;
        boolean viewModelIsVideoIcon360Visible = false;
        boolean viewModelIsVideoTimeVisible = false;
        boolean viewModelIsVideoStatusDivVisible = false;
        boolean viewModelIsFeatureDividerVisible = false;
        boolean viewModelIsVideoIconVisible = false;
        // Takes a snapshot of the flags and clears them inside one lock, so a change that lands
        // while binding is running sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardViewModel viewModel = this.mViewModel;
        // Mask 12 covers bits 4 and 8. For example, after setViewModel the flags are 4, and 4 & 12
        // = 4, so the model is read; after only a footer change the flags are 1, and 1 & 12 = 0,
        // so no view here is touched.
        if (!((dirtyFlags & 12) == 0 || viewModel == null)) {
            viewModelHeadshotUrl = viewModel.getHeadshotUrl();
            viewModelIsVideoStatusVisible = viewModel.isVideoStatusVisible();
            viewModelIsVideoIcon360Visible = viewModel.isVideoIcon360Visible();
            viewModelIsVideoTimeVisible = viewModel.isVideoTimeVisible();
            viewModelIsVideoStatusDivVisible = viewModel.isVideoStatusDivVisible();
            viewModelIsFeatureDividerVisible = viewModel.isFeatureDividerVisible();
            viewModelIsVideoIconVisible = viewModel.isVideoIconVisible();
        }
        // With bit 4 or 8 set but no model, the defaults still go out: the headshot URL is null,
        // every visibility is false, and footer receives null.
        if ((dirtyFlags & 12) != 0) {
            this.author.setHeadshotUrl(viewModelHeadshotUrl);
            ImageBindingAdapter.setImageUrl(this.authorImage, viewModelHeadshotUrl);
            VisibilityBindingAdapter.setVisible(this.featureDivider, viewModelIsFeatureDividerVisible);
            this.footer.setViewModel(viewModel);
            VisibilityBindingAdapter.setVisible(this.videoIcon, viewModelIsVideoIconVisible);
            VisibilityBindingAdapter.setVisible(this.videoIcon360, viewModelIsVideoIcon360Visible);
            VisibilityBindingAdapter.setVisible(this.videoStatus, viewModelIsVideoStatusVisible);
            VisibilityBindingAdapter.setVisible(this.videoStatusDiv, viewModelIsVideoStatusDivVisible);
            VisibilityBindingAdapter.setVisible(this.videoTime, viewModelIsVideoTimeVisible);
        }
        // The nested bindings run on every pass, whatever bits were set here.
        executeBindingsOn(this.author);
        executeBindingsOn(this.footer);
    }
}
