/*
 * Reads the MaterialCalendar style attributes of a Context's theme once and keeps the result as
 * ready-to-use values. The constructor resolves the calendar style, obtains its TypedArray, and
 * builds a CalendarItemStyle for each day and year state from the referenced style resources. It
 * also turns the range fill colour into a Paint, then releases the TypedArray.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;

public final class MaterialCalendarStyles {
    public final CalendarItemStyle dayStyle;
    public final CalendarItemStyle dayTodayStyle;
    public final CalendarItemStyle daySelectedStyle;
    public final CalendarItemStyle dayInvalidStyle;
    public final CalendarItemStyle yearStyle;
    public final CalendarItemStyle yearSelectedStyle;
    public final CalendarItemStyle yearTodayStyle;
    /**
     * Only the colour of this Paint is set, taken from the default colour of the range fill state
     * list.
     */
    public final Paint rangeFillColorPaint;

    public MaterialCalendarStyles(Context context) {
        int styleResId = ThemeAttributes.resolveAttribute(context, MaterialAttrs.materialCalendarStyle, MaterialCalendar.class.getCanonicalName());
        // Every read from calendarAttributes must happen before recycle at the end of the
        // constructor.
        TypedArray calendarAttributes = context.obtainStyledAttributes( styleResId,  MaterialCalendarAttrs.MaterialCalendar);
        // getResourceId yields 0 when the attribute is absent, and that 0 is passed on to
        // fromResource.
        this.dayStyle = CalendarItemStyle.fromResource(context, calendarAttributes.getResourceId( MaterialCalendarAttrs.MaterialCalendar_dayStyle, 0));

        this.dayInvalidStyle = CalendarItemStyle.fromResource(
                context, calendarAttributes.getResourceId( MaterialCalendarAttrs.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarItemStyle.fromResource(
                context, calendarAttributes.getResourceId( MaterialCalendarAttrs.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarItemStyle.fromResource(
                context, calendarAttributes.getResourceId( MaterialCalendarAttrs.MaterialCalendar_dayTodayStyle, 0));
        // The colour list is read before the array is recycled; only its default colour is used
        // later, so colours for other states are not kept.
        ColorStateList rangeFillColorStateList = ColorAttributes.getColorStateList(context, calendarAttributes,  MaterialCalendarAttrs.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarItemStyle.fromResource( context, calendarAttributes.getResourceId( MaterialCalendarAttrs.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle =  CalendarItemStyle.fromResource(
                context, calendarAttributes.getResourceId( MaterialCalendarAttrs.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle =  CalendarItemStyle.fromResource(
                context, calendarAttributes.getResourceId( MaterialCalendarAttrs.MaterialCalendar_yearTodayStyle, 0));
        this.rangeFillColorPaint = new Paint();
        this.rangeFillColorPaint.setColor(rangeFillColorStateList.getDefaultColor());
        // Recycling must be the last step, because a TypedArray must not be read after it is
        // recycled.
        calendarAttributes.recycle();
    }
}
