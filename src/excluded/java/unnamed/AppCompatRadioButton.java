/*
 * A RadioButton that adds support tinting for its button drawable, its background and its compound
 * drawables, plus emoji handling of text. Each concern is delegated to a helper created in the
 * constructor. Setters first let the platform view apply the change and then tell the matching
 * helper, so the helper can re-apply its tint. drawableStateChanged re-applies the background and
 * compound tints whenever view state changes. Most helper calls are null-checked because
 * overridden methods can run before the constructor assigns the helpers.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton implements SupportTintable {
    public final BackgroundTintHelper backgroundHelper;
    public final ButtonTintHelper buttonHelper;
    public final TextHelper compoundHelper;
    /**
     * This field is not final and is created lazily by getEmojiTextViewHelper, so it exists even
     * when a call needs it before the constructor body runs.
     */
    public EmojiTextHelper emojiHelper;

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        // The helper stays null until the constructor creates it, so an early call only sets the
        // platform drawable.
        ButtonTintHelper helper = this.buttonHelper;
        if (helper != null) {
            helper.onSetButtonDrawable();
        }
    }

    public AppCompatRadioButton(Context context, AttributeSet attrs) {
        // Uses the theme's radio-button style attribute as the default style.
        this(context, attrs, ThemeAttrs.radioButtonStyle);
    }

    public AppCompatRadioButton(Context context, AttributeSet attrs, int i) {
        // The context is wrapped before it reaches the superclass, so the view and getContext()
        // both see the wrapped context.
        super(ContextWrappers.wrap(context), attrs, i);
        ViewTinter.apply(this, getContext());
        // Each helper is built and then reads its own attributes from attrs with the same default
        // style i.
        this.buttonHelper = new ButtonTintHelper(this);
        this.buttonHelper.loadFromAttributes(attrs, i);
        this.backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attrs, i);
        this.compoundHelper = new TextHelper(this);
        this.compoundHelper.loadFromAttributes(attrs, i);
        // The emoji helper is fetched through the lazy getter because an earlier call may already
        // have created it.
        getEmojiTextViewHelper().loadFromAttributes(attrs, i);
    }

    private EmojiTextHelper getEmojiTextViewHelper() {
        if (this.emojiHelper == null) {
            this.emojiHelper = new EmojiTextHelper(this);
        }
        return this.emojiHelper;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        BackgroundTintHelper background = this.backgroundHelper;
        // The background tint and compound-drawable tints are recomputed after state changes such
        // as pressed or checked, since a ColorStateList tint depends on drawable state.
        if (background != null) {
            background.applyTint();
        }
        TextHelper text = this.compoundHelper;
        if (text != null) {
            text.applyCompoundDrawablesTints();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            return background.getTintList();
        }
        // Null here means the helper has not been created yet.
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            return background.getTintMode();
        }
        return null;
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        ButtonTintHelper helper = this.buttonHelper;
        if (helper != null) {
            return helper.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        ButtonTintHelper helper = this.buttonHelper;
        if (helper != null) {
            return helper.getTintMode();
        }
        return null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        // Reads straight from the compound helper with no null check, so it needs the constructor
        // to have completed.
        return this.compoundHelper.getCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundHelper.getCompoundDrawablesTintMode();
    }

    @Override
    public void setAllCaps(boolean z) {
        super.setAllCaps(z);
        getEmojiTextViewHelper().setAllCaps(z);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            background.onSetBackgroundDrawable(drawable);
        }
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            background.onSetBackgroundResource(i);
        }
    }

    @Override
    public void setButtonDrawable(int i) {
        // Resolves the resource through DrawableLoader and then uses the Drawable overload, so the
        // button helper is notified either way.
        setButtonDrawable(DrawableLoader.getDrawable(getContext(), i));
    }

    @Override
    public void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        TextHelper text = this.compoundHelper;
        if (text != null) {
            // Notifies the helper that the compound drawables were replaced.
            text.onSetCompoundDrawables();
        }
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        TextHelper text = this.compoundHelper;
        if (text != null) {
            text.onSetCompoundDrawables();
        }
    }

    public void setEmojiCompatEnabled(boolean z) {
        getEmojiTextViewHelper().setEnabled(z);
    }

    @Override
    public void setFilters(InputFilter[] inputFilterArr) {
        // Filters pass through the emoji helper, and the platform receives whatever array it
        // returns.
        super.setFilters(getEmojiTextViewHelper().getFilters(inputFilterArr));
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            background.setTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper background = this.backgroundHelper;
        if (background != null) {
            background.setTintMode(mode);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList colorStateList) {
        ButtonTintHelper helper = this.buttonHelper;
        if (helper != null) {
            helper.setTintList(colorStateList);
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        ButtonTintHelper helper = this.buttonHelper;
        if (helper != null) {
            helper.setTintMode(mode);
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        // The stored tint is applied at once rather than waiting for the next
        // drawableStateChanged.
        this.compoundHelper.setCompoundDrawablesTintList(colorStateList);
        this.compoundHelper.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        this.compoundHelper.setCompoundDrawablesTintMode(mode);
        this.compoundHelper.applyCompoundDrawablesTints();
    }
}
