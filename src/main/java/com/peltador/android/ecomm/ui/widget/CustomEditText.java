/*
 * EditText that loads asset typefaces named in XML and switches between a text font and a hint
 * font as its content fills or empties. It can also mask input with a configurable character. init
 * reads the styled attributes once, applies the fonts and password mode, then recycles the array.
 * The Context-only constructor skips init, so those instances keep the default font and no
 * masking.
 */
package com.peltador.android.ecomm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.ui.util.FontCache;

public final class CustomEditText extends EditText implements TextWatcher {

  private String fontPath;
  private String hintFontPath;
  private CharSequence passwordChar;
  boolean passwordMode;

  public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  public CustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public CustomEditText(Context context) {
    super(context);
  }

  private void init(Context context, AttributeSet attrs) {
    setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
    fontPath = attributes.getString(R.styleable.CustomEditText_edittextfont);
    hintFontPath = attributes.getString(R.styleable.CustomEditText_edittextfontHint);
    passwordMode = attributes.getBoolean(R.styleable.CustomEditText_edittextpwd, false);
    setFont(fontPath);
    // The hint font is applied only when the inflated view starts empty; otherwise the text font
    // set just above stays.
    if (TextUtils.isEmpty(getText())) {
      setHintFont(hintFontPath);
    }
    passwordChar = attributes.getText(R.styleable.CustomEditText_editcharpwd);
    applyPasswordMode(passwordMode);
    // Recycled only after every attribute read, because a recycled TypedArray must not be accessed
    // again.
    attributes.recycle();
  }

  /**
   * Installs masking only when the flag is true; false leaves any existing transformation in
   * place. Returns the flag as given.
   */
  public boolean applyPasswordMode(boolean passwordMode) {
    if (passwordMode) {
      this.setTransformationMethod(new PasswordTransformation());
    }
    return passwordMode;
  }

  public boolean setFont(String fontPath) {
    Typeface tf = loadTypeface(fontPath);
    if (tf != null) {
      setTypeface(tf);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Sets the view typeface the same way setFont does; false means the asset could not be loaded
   * and the current typeface is kept.
   */
  public boolean setHintFont(String fontPath) {
    Typeface tf = loadTypeface(fontPath);
    if (tf != null) {
      setTypeface(tf);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    super.onTextChanged(s, start, before, count);

    // The net result is the text font when s has content and the hint font when s is empty, since
    // the empty check below runs last.
    if (s.length() < 0) {
      setHintFont(hintFontPath);
    } else {
      setHintFont(fontPath);
    }

    if (TextUtils.isEmpty(s)) {
      setHintFont(hintFontPath);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  private Typeface loadTypeface(String fontPath) {
    Typeface tf = FontCache.get(fontPath);
    // A failed load returns null before the cache put, so the same path is tried again on the next
    // call.
    if (tf == null) {
      try {
        tf = Typeface.createFromAsset(this.getContext().getAssets(), fontPath);
      } catch (Exception e) {
        Log.e(CustomFontTextView.class.getSimpleName(),
                String.format("Error loading font: %s. Reverting to system default.", fontPath), e);
        return null;
      }
      FontCache.put(fontPath, tf);
    }
    return tf;
  }

  public class PasswordTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
      // With no mask character configured, the platform's default password masking is used.
      if (TextUtils.isEmpty(passwordChar)) {
        return super.getTransformation(source, view);
      }
      return new MaskedCharSequence(source);
    }

    /**
     * Reports the source's length but returns the first mask character at every index. So with
     * passwordChar "*", the text "abc" displays as "***" and cursor positions still line up.
     */
    private class MaskedCharSequence implements CharSequence {

      private final CharSequence text;

      public MaskedCharSequence(CharSequence source) {
        this.text = source;
      }

      @Override
      public char charAt(int index) {
        return passwordChar.charAt(0);
      }

      @Override
      public int length() {
        return text.length();
      }

      @Override
      public CharSequence subSequence(int start, int end) {
        return new MaskedCharSequence(text.subSequence(start, end));
      }
    }
  }
}
