/*
 * Data binding for the package_header layout. The PackageItem variable drives the text, visibility
 * and gravity of packageName and the text and visibility of packageUrgentText; packageDiv is
 * exposed but not bound to data. Setting the item or calling invalidateAll marks mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock, reads every value
 * from the item and applies them together.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.cards.items.PackageItem;
import com.peltador.android.widget.CustomFontTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PackageHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource ID instead of by binding tag: package_div goes to index 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View packageDiv;
    @NonNull
    public final CustomFontTextView packageName;
    @NonNull
    public final CustomFontTextView packageUrgentText;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;
    @Nullable
    private PackageItem mPackageItem;

    static {
        sViewsWithIds.put(R.id.package_div, 3);
    }

    public PackageHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views map to indexes 0 to 3: 0 is the root, and 1 and 2 are the bound text views.
        @NonNull final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the other views, its tag is not cleared; it is found through its ID entry.
        this.packageDiv = (View) bindings[3];
        this.packageName = (CustomFontTextView) bindings[1];
        this.packageName.setTag(null);
        this.packageUrgentText = (CustomFontTextView) bindings[2];
        this.packageUrgentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PackageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PackageHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.package_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PackageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.package_header, null, false), bindingComponent);
    }

    @NonNull
    public static PackageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag is layout/package_header_0 is accepted; otherwise RuntimeException
        // reports the tag found.
        if ("layout/package_header_0".equals(view.getTag())) {
            return new PackageHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 2 matches the ID setPackageItem passes to notifyPropertyChanged. Other IDs return
        // false and change nothing.
        if (2 == variableId) {
            setPackageItem((PackageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item reference is stored as given. Changes inside it are not observed here, since
     * onFieldChange ignores them, so they reach the views only on a later rebind.
     */
    public void setPackageItem(@Nullable PackageItem PackageItem) {
        this.mPackageItem = PackageItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public PackageItem getPackageItem() {
        return this.mPackageItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Defaults apply when no item is set: null text, gravity 0 (Gravity.NO_GRAVITY) and
        // visibility 0, which is View.VISIBLE. A null item therefore leaves both text views
        // visible and empty.
        long dirtyFlags = 0;
        CharSequence packageNameGet = null;
        int packageNameVisibility = 0;
        int packageUrgentTextVisibility = 0;
        int packageNameGravity = 0;
        CharSequence packageUrgentTextGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        @Nullable PackageItem PackageItem = this.mPackageItem;
        // Values are read from the item only when a dirty bit is set and the item is non-null.
        if (!((dirtyFlags & 3) == 0 || PackageItem == null)) {
            packageUrgentTextVisibility = PackageItem.getPackageUrgentTextVisibility();
            packageNameVisibility = PackageItem.getPackageNameVisibility();
            packageNameGravity = PackageItem.getPackageNameGravity();
            packageUrgentTextGet = PackageItem.getPackageUrgentText();
            packageNameGet = PackageItem.getPackageName();
        }
        // Views are updated whenever bit 1 or bit 2 is set, even with a null item, so clearing the
        // item resets the views to the defaults above.
        if ((3 & dirtyFlags) != 0) {
            this.packageName.setGravity(packageNameGravity);
            TextViewBindingAdapter.setText(this.packageName, packageNameGet);
            this.packageName.setVisibility(packageNameVisibility);
            TextViewBindingAdapter.setText(this.packageUrgentText, packageUrgentTextGet);
            this.packageUrgentText.setVisibility(packageUrgentTextVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full refresh. It replaces any pending bits, yet still passes mask 3
            // in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
