/*
 * Declares the data-binding contract for the card_video layout, which shows a video card. It holds
 * final references to the layout's views and to two nested bindings, author and footer, along with
 * a CardViewModel variable. A subclass constructor supplies all of these references, and the
 * subclass also implements setViewModel. The static inflate and bind factories always pass
 * R.layout.card_video to the data-binding helpers and cast the result. The no-component overloads
 * fill in e.bZ() as the binding component.
 */
package com.peltador.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.cards.views.MediaView;

import unnamed.CardViewModel;

public abstract class CardVideoBinding extends ViewDataBinding {
    public final CardAuthorBinding author;
    public final ImageView authorImage;
    public final Barrier barrier;
    public final Barrier barrierBottom;
    public final TextView body;
    public final Guideline captionGuideline;
    public final View featureDivider;
    public final CardFooterBinding footer;
    public final Guideline guideline;
    public final Guideline guidelineBody;
    public final TextView header;
    /**
     * Set only through the subclass's setViewModel, so getViewModel returns the last value passed
     * there, which may be null.
     */
    protected CardViewModel mViewModel;
    public final MediaView image;
    public final TextView imageCaption;
    public final TextView imageCredits;
    public final TextView status;
    public final TextView timestamp;
    public final ConstraintLayout video;
    public final ImageView videoIcon;
    public final ImageView videoIcon360;
    public final TextView videoStatus;
    public final View videoStatusDiv;
    public final TextView videoTime;

    public CardViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The implementation must store the model in mViewModel and schedule a rebind so that the
     * views pick up its values.
     */
    public abstract void setViewModel(CardViewModel viewModel);

    /**
     * The view references are assigned in the order the caller passes them, and localFieldCount
     * goes unchanged to ViewDataBinding; the implementing subclass passes 2, one local field per
     * nested binding.
     */
    protected CardVideoBinding(android.databinding.d bindingComponent, View root, int localFieldCount, CardAuthorBinding author, ImageView authorImage, Barrier barrier, Barrier barrierBottom, TextView body, Guideline captionGuideline, View featureDivider, CardFooterBinding footer, Guideline guideline, Guideline guidelineBody, TextView header, MediaView image, TextView imageCaption, TextView imageCredits, TextView status, TextView timestamp, ConstraintLayout video, ImageView videoIcon, ImageView videoIcon360, TextView videoStatus, View videoStatusDiv, TextView videoTime) {
        super(bindingComponent, root, localFieldCount);
        this.author = author;
        // The nested author binding is registered as contained by this binding; footer gets the
        // same treatment below, so both take part in this binding's rebinds.
        setContainedBinding(this.author);
        this.authorImage = authorImage;
        this.barrier = barrier;
        this.barrierBottom = barrierBottom;
        this.body = body;
        this.captionGuideline = captionGuideline;
        this.featureDivider = featureDivider;
        this.footer = footer;
        setContainedBinding(this.footer);
        this.guideline = guideline;
        this.guidelineBody = guidelineBody;
        this.header = header;
        this.image = image;
        this.imageCaption = imageCaption;
        this.imageCredits = imageCredits;
        this.status = status;
        this.timestamp = timestamp;
        this.video = video;
        this.videoIcon = videoIcon;
        this.videoIcon360 = videoIcon360;
        this.videoStatus = videoStatus;
        this.videoStatusDiv = videoStatusDiv;
        this.videoTime = videoTime;
    }

    /**
     * Same as the four-argument overload, using the component returned by e.bZ().
     */
    public static CardVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.e.bZ());
    }

    /**
     * The cast holds only if e.a builds a CardVideoBinding for R.layout.card_video.
     */
    public static CardVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.d bindingComponent) {
        return (CardVideoBinding) android.databinding.e.a(inflater, R.layout.card_video, root, attachToRoot, bindingComponent);
    }

    public static CardVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.e.bZ());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    public static CardVideoBinding inflate(LayoutInflater inflater, android.databinding.d bindingComponent) {
        return (CardVideoBinding) android.databinding.e.a(inflater, R.layout.card_video, null, false, bindingComponent);
    }

    public static CardVideoBinding bind(View view) {
        return bind(view, android.databinding.e.bZ());
    }

    /**
     * Wraps an already inflated card_video view rather than inflating a new one.
     */
    public static CardVideoBinding bind(View view, android.databinding.d bindingComponent) {
        return (CardVideoBinding) bind(bindingComponent, view, R.layout.card_video);
    }
}
