/*
 * Wraps one TextView and hands each scale to TextResizer.applyRelativeSize together with that
 * view.
 */
package com.peltador.text.size;

import android.widget.TextView;

@Deprecated
public class TextViewResizable implements Resizable {
    private final TextView textView;

    public TextViewResizable(TextView textView) {
        this.textView = textView;
    }

    @Override
    @Deprecated
    public void setScale(float scale) {
        TextResizer.applyRelativeSize(textView, scale);
    }
}
