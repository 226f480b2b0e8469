/*
 * Image view that fills the offered width and derives its height from the drawable's proportions,
 * or from a caller-set aspect ratio when there is no usable drawable.
 */
package com.peltador.android.activity.controller.articlefront.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.peltador.android.widget.extrastates.ExtraStatesImageView;

public class StretchImageView extends ExtraStatesImageView
{
    int aspectWidth = 0;
    int aspectHeight = 0;

    public StretchImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height)
    {
        this.aspectHeight = height;
        this.aspectWidth = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // A 400x300 drawable at width 1080 gives a height of 300*1080/400 = 810. With no drawable
        // and an aspect of 16:9, the height is 9*1080/16 = 607 after integer division. The
        // drawable's proportions take precedence over setAspectRatio.
        boolean hasImage = (getDrawable() != null && getDrawable().getIntrinsicWidth() > 0);
        boolean hasExplicitAspect = aspectHeight > 0 && aspectWidth > 0;
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        if (hasImage)
        {
            setMeasuredDimension(measuredWidth,
                    (getDrawable().getIntrinsicHeight() * measuredWidth) / getDrawable().getIntrinsicWidth());
        }
        else if (hasExplicitAspect)
        {
            setMeasuredDimension(measuredWidth, (aspectHeight * measuredWidth) / aspectWidth);
        }
        else
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
