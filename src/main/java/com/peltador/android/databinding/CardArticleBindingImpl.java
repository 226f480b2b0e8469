/*
 * Binds an ArticleCardItem to the card_article views and forwards it to the included author and
 * footer bindings. setViewModel stores the item and sets a dirty bit. executeBindings takes and
 * clears mDirtyFlags under the lock, reads a headshot URL and two visibility flags from the item,
 * writes them to the views and nested bindings, then runs the nested bindings' own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into both nested bindings, so
 * the three act together.
 */
package com.peltador.android.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.peltador.android.R;
import com.peltador.android.cards.items.ArticleCardItem;

import unnamed.ImageLoader;
import unnamed.ViewVisibility;

public class CardArticleBindingImpl extends CardArticleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
  static {
        // Sixteen slots in all; the root at index 0 includes card_author in slot 4 and card_footer
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"card_author", "card_footer"},
                                        new int[] { 4, 5},
                                        new int[] { R.layout.card_author, R.layout.card_footer});
        // Views with ids take slots 6 to 15. Slots 1 to 3 (image credits, feature divider, author
        // image) are absent here; their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.caption_guideline, 7);
        sViewsWithIds.put(R.id.guideline_body, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.image_caption, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.body, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.status, 14);
        sViewsWithIds.put(R.id.timestamp, 15);
    }

    public CardArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CardArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields: footer is field 0 and author is field 1,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.peltador.android.databinding.CardAuthorBinding) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[2]
            , (com.peltador.android.databinding.CardFooterBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.peltador.android.cards.views.MediaView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.article.setTag(null);
        this.authorImage.setTag(null);
        this.featureDivider.setTag(null);
        this.imageCredits.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. executeBindings tests the mask 0xc (0x8 | 0x4), so
                // both a full refresh and a new view model trigger the view writes.
                mDirtyFlags = 0x8L;
        }
        author.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are zero.
        if (author.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the view model; any other id is ignored and reported as false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ArticleCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ArticleCardItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next executeBindings reads the item again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.author.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((com.peltador.android.databinding.CardFooterBinding) object, fieldId);
            case 1 :
                return onChangeAuthor((com.peltador.android.databinding.CardAuthorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1; other ids return false. 0x1 lies outside the 0xc mask, so it marks
     * the binding as pending but causes no view writes here.
     */
    private boolean onChangeFooter(CardFooterBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The author works the same way, with bit 0x2, which is also outside the mask.
     */
    private boolean onChangeAuthor(CardAuthorBinding Author, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadshotUrl = null;
        boolean viewModelShowImageCredits = false;
        ArticleCardItem viewModel = mViewModel;
        boolean viewModelShowFeatureDivider = false;

        // Example: after setViewModel alone the flags are 0x4, and 0x4 & 0xc is 4, so the item is
        // read. After only a footer change (0x1) the result is 0, and nothing below runs.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null item the locals keep their defaults, so null and false are passed on
                // below.
                if (viewModel != null) {
                    // read viewModel.headshotUrl
                    viewModelHeadshotUrl = viewModel.getHeadshotUrl();
                    // read viewModel.showImageCredits
                    viewModelShowImageCredits = viewModel.showImageCredits();
                    // read viewModel.showFeatureDivider
                    viewModelShowFeatureDivider = viewModel.showFeatureDivider();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.author.setHeadshotUrl(viewModelHeadshotUrl);
            ImageLoader.loadImage(this.authorImage, viewModelHeadshotUrl);
            ViewVisibility.setVisible(this.featureDivider, viewModelShowFeatureDivider);
            this.footer.setViewModel(viewModel);
            ViewVisibility.setVisible(this.imageCredits, viewModelShowImageCredits);
        }
        // These run on every pass, even when the mask test fails, so changes flagged by 0x1 or 0x2
        // still reach the nested views.
        executeBindingsOn(author);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
