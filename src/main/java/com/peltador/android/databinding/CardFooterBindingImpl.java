/*
 * Pushes FooterViewModel state into the footer views and sends taps on the save and share icons
 * back to the model. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * reads six booleans from the model. It attaches the two click listeners only on a full
 * invalidation, then applies activation and visibility. Each OnClickCallback carries a source id
 * that _internalCallbackOnClick uses to pick onSaveClick or onShareClick on whatever model is
 * current when the tap happens.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.peltador.android.R;
import com.peltador.android.cards.items.FooterViewModel;

import unnamed.OnClickCallback;
import unnamed.ViewVisibility;

public class CardFooterBindingImpl extends CardFooterBinding implements OnClickCallback.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // footer_text has no binding expression of its own and is found by id into slot 6 of the
        // seven-slot array; slots 0 to 5 are the root and the bound views cast below.
        sViewsWithIds.put(R.id.footer_text, 6);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Carries source id 2, which makes _internalCallbackOnClick call onShareClick; it is attached
     * to shareIcon.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Carries source id 1, which selects onSaveClick; it is attached to saveIcon.
     */
    private final android.view.View.OnClickListener mCallback1;

    public CardFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the views that carry bindings, once each has been captured;
        // footerText was found by id and is left alone.
        this.saveIcon.setTag(null);
        this.sectionTitle.setTag(null);
        this.shareIcon.setTag(null);
        this.status.setTag(null);
        this.timestamp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickCallback(this, 2);
        mCallback1 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model; any other id is rejected with false.
        if (1 == variableId) {
            setViewModel((FooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a model set right after
            // construction still gets its listeners attached on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null, so every setVisible call below receives
        // false and the save icon is not activated.
        boolean viewModelShowSection = false;
        boolean viewModelSaveIconActivated = false;
        boolean viewModelShowShareIcon = false;
        boolean viewModelShowStatus = false;
        boolean viewModelShowTimestamp = false;
        com.peltador.android.cards.items.FooterViewModel viewModel = mViewModel;
        boolean viewModelShowSaveIcon = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSection
                    viewModelShowSection = viewModel.showSection();
                    // read viewModel.saveIconActivated
                    viewModelSaveIconActivated = viewModel.isSaveIconActivated();
                    // read viewModel.showShareIcon
                    viewModelShowShareIcon = viewModel.showShareIcon();
                    // read viewModel.showStatus
                    viewModelShowStatus = viewModel.showStatus();
                    // read viewModel.showTimestamp
                    viewModelShowTimestamp = viewModel.showTimestamp();
                    // read viewModel.showSaveIcon
                    viewModelShowSaveIcon = viewModel.showSaveIcon();
                }
        }
        // Bit 0x2 comes only from invalidateAll or the all-ones start value, so the listeners are
        // attached on the first pass and after a full invalidation but not on each model change;
        // they read mViewModel when tapped, so they need no re-attaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveIcon.setOnClickListener(mCallback1);
            this.shareIcon.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // setActivated exists from API level 11, so older builds skip it.
                if(getBuildSdkInt() >= 11) {
                    this.saveIcon.setActivated(viewModelSaveIconActivated);
                }
                // Example: for a model where only showStatus() is true, setVisible gets true for
                // status and false for the save icon, title, share icon and timestamp.
                ViewVisibility.setVisible(this.saveIcon, viewModelShowSaveIcon);
                ViewVisibility.setVisible(this.sectionTitle, viewModelShowSection);
                ViewVisibility.setVisible(this.shareIcon, viewModelShowShareIcon);
                ViewVisibility.setVisible(this.status, viewModelShowStatus);
                ViewVisibility.setVisible(this.timestamp, viewModelShowTimestamp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.peltador.android.cards.items.FooterViewModel viewModel = mViewModel;

        // sourceId matches the number given to each OnClickCallback in the constructor; any other
        // id matches no case and nothing happens.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap that arrives while no model is set is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
