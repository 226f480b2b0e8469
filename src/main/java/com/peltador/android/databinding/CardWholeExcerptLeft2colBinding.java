/*
 * Binds a two-column excerpt card. The card's title and summary go to two text views in this
 * layout, and its image goes to an included CardImageAndCaptionBinding. The whole card goes to
 * included CardStatusBinding and CardTimestampBinding. Work is driven by dirty bits guarded by the
 * object lock: bit 1 comes from setCard and bit 2 from invalidateAll. executeBindings pushes new
 * values into the three children only when one of those bits is set, then asks each child to
 * flush. invalidateAll and hasPendingBindings reach all three children in the order status,
 * timestamp, image, so a full refresh or a pending check covers the whole tree.
 */
package com.peltador.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.Card;
import unnamed.CardImage;

public class CardWholeExcerptLeft2colBinding extends ViewDataBinding {
    /**
     * Seven slots: the root, an inner LinearLayout, two text views, and three included bindings at
     * 4, 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CustomFontTextView articleExcerpt;
    @Nullable
    private Card mCard;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CardImageAndCaptionBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CardStatusBinding mboundView11;
    @NonNull
    private final CardTimestampBinding mboundView12;
    @NonNull
    private final CustomFontTextView mboundView3;

    static {
        // The inner LinearLayout at slot 1 holds the status and timestamp includes, placed in
        // slots 4 and 5.
        sIncludes.setIncludes(1, new String[]{"card_status", "card_timestamp"}, new int[]{4, 5}, new int[]{R.layout.card_status, R.layout.card_timestamp});
        // The root at slot 0 holds the image-and-caption include, placed in slot 6; the
        // constructor's casts follow these indexes.
        sIncludes.setIncludes(0, new String[]{"card_image_and_caption"}, new int[]{6}, new int[]{R.layout.card_image_and_caption});
    }

    public CardWholeExcerptLeft2colBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // bindings[2] is the excerpt text and bindings[3] the headline text, which executeBindings
        // fills from getSummary and getTitle respectively.
        this.articleExcerpt = (CustomFontTextView) bindings[2];
        this.articleExcerpt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CardImageAndCaptionBinding) bindings[6];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (CardStatusBinding) bindings[4];
        this.mboundView12 = (CardTimestampBinding) bindings[5];
        this.mboundView3 = (CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and invalidates all three children, so the first pass fills every
        // view even with no card set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work; the result is false only when this binding
        // and all three children are clean.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else if (this.mboundView12.hasPendingBindings()) {
            return true;
        } else if (this.mboundView01.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1, the card, is recognised; any other id yields false.
        switch (variableId) {
            case 1:
                setCard((Card) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCard(@Nullable Card Card) {
        this.mCard = Card;
        synchronized (this) {
            // Bit 1 is OR-ed in, so with a full refresh pending the flags become 2 | 1 = 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Card getCard() {
        return this.mCard;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the card is not observed, so only setCard or invalidateAll cause
        // rebinds.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step; later changes set new bits and cause
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence cardHeadline = null;
        CardImage cardImg = null;
        CharSequence cardExcerpt = null;
        Card Card = this.mCard;
        // Title, image and summary are read only when bit 1 or 2 is set and the card is not null.
        // A null card leaves all three null, which clears both texts and passes null to the image
        // child.
        if ((dirtyFlags & 3) != 0 && Card != null) {
            cardHeadline = Card.getTitle();
            cardImg = Card.getImage();
            cardExcerpt = Card.getSummary();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.articleExcerpt, cardExcerpt);
            // The image child receives only the CardImage, while the status and timestamp children
            // receive the whole card, which may be null.
            this.mboundView01.setCardImage(cardImg);
            this.mboundView11.setCard(Card);
            this.mboundView12.setCard(Card);
            TextViewBindingAdapter.setText(this.mboundView3, cardHeadline);
        }
        // These three calls run on every pass, even when this binding was clean, so children
        // dirtied on their own still get flushed. They come after the setters so the new values
        // show in this same pass.
        this.mboundView11.executePendingBindings();
        this.mboundView12.executePendingBindings();
        this.mboundView01.executePendingBindings();
    }

    @NonNull
    public static CardWholeExcerptLeft2colBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardWholeExcerptLeft2colBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil; attachToRoot controls whether the
        // view is added to root.
        return (CardWholeExcerptLeft2colBinding) DataBindingUtil.inflate(inflater, R.layout.card_whole_excerpt_left_2col, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardWholeExcerptLeft2colBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardWholeExcerptLeft2colBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then lets bind verify the root tag.
        return bind(inflater.inflate(R.layout.card_whole_excerpt_left_2col, null, false), bindingComponent);
    }

    @NonNull
    public static CardWholeExcerptLeft2colBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardWholeExcerptLeft2colBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/card_whole_excerpt_left_2col_0 and throws
        // RuntimeException otherwise.
        if ("layout/card_whole_excerpt_left_2col_0".equals(view.getTag())) {
            return new CardWholeExcerptLeft2colBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
