/*
 * Text view whose measuring, drawing and hit-testing are all delegated to an AnnotatedTextLayout
 * supplied from outside. setAnnotatedLayout must be called before the view is measured, drawn or
 * touched, because every other method dereferences the layout. The owner drives touch handling
 * through handleTap, handleSpanTouch and getTextOffset, which truncate event coordinates to ints
 * and query the layout.
 */
package com.peltador.android.activity.controller.articlefront.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.peltador.android.util.AnnotationUrlSpan;
import com.peltador.android.widget.extrastates.ExtraStatesTextView;

/**
 * A container for the {@link AnnotatedTextLayout}, which lays out and draws the parsed HTML text of this view.
 */
public class WrappedTextView extends ExtraStatesTextView
{

    private AnnotatedTextLayout annotatedLayout;
    /**
     * Annotation span currently under the hovering pointer, or null; it lets handleSpanTouch send
     * one enter and one exit per span.
     */
    private AnnotationUrlSpan activeSpan;

    public WrappedTextView(Context context)
    {
        super(context);
    }

    public WrappedTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }


    /**
     * Only the first span found at the tap point is acted on. An annotation span receives the tap
     * coordinates, and any other clickable span gets onClick with this view. With no span, the tap
     * does nothing.
     */
    public void handleTap(MotionEvent event)
    {

        final int x = (int) event.getX();
        final int y = (int) event.getY();

        ClickableSpan[] spans = annotatedLayout.getClickableSpans(x, y);
        if (spans.length > 0)
        {
            if (spans[0] instanceof AnnotationUrlSpan)
            {
                ((AnnotationUrlSpan) spans[0]).handleClick(x, y);
            }
            else
            {
                spans[0].onClick(this);
            }
        }
    }

    public void handleSpanTouch(MotionEvent event)
    {
        // A hover exit clears the active span. Otherwise, entering span area with no span active
        // starts tracking the first span found, and leaving all span area ends tracking. While one
        // span is active, moving onto another span does not switch the active span.
        if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT && activeSpan != null)
        {
            activeSpan.onHoverExit(event);
            activeSpan = null;
        }
        else
        {
            final int x = (int) event.getX();
            final int y = (int) event.getY();

            AnnotationUrlSpan[] spans = annotatedLayout.getAnnotationSpans(x, y);
            if (spans.length > 0)
            {
                if (activeSpan == null)
                {
                    activeSpan = spans[0];
                    activeSpan.onHoverEnter(event);
                }
            }
            else if (activeSpan != null)
            {
                activeSpan.onHoverExit(event);
                activeSpan = null;
            }
        }
    }

    public int getTextOffset(MotionEvent event)
    {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        return annotatedLayout.getOffsetForPosition(x, y);
    }

    public void setAnnotatedLayout(AnnotatedTextLayout annotatedLayout)
    {
        this.annotatedLayout = annotatedLayout;
    }

    public AnnotatedTextLayout getAnnotatedLayout()
    {
        return annotatedLayout;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // The paint takes the current text colour and the link colour for the current drawable
        // state, so extra states recolour the text. super.onDraw is not called, so only the
        // annotated layout is painted.
        annotatedLayout.getPaint().setColor(getCurrentTextColor());
        annotatedLayout.getPaint().linkColor = getLinkTextColors().getColorForState(getDrawableState(), getLinkTextColors().getDefaultColor());
        annotatedLayout.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        if (widthMode == MeasureSpec.UNSPECIFIED)
        {
            width = Integer.MAX_VALUE;
            height = Integer.MAX_VALUE;
        }
        else
        {
            // The layout is redone only when the offered width differs or it is marked dirty, so
            // repeated measure passes at one width reuse it. The height always comes from the
            // layout.
            if (widthSize != annotatedLayout.getWidth() || annotatedLayout.needsLayout())
            {
                annotatedLayout.setWidth(widthSize);
                annotatedLayout.performLayout();
            }

            width = widthSize;
            height = annotatedLayout.getHeight();
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != annotatedLayout.getWidth() || annotatedLayout.needsLayout())
        {
            annotatedLayout.setWidth(w);
            annotatedLayout.performLayout();
        }
    }
}
