/*
 * Feeds a grid header with one cell per weekday, starting from a chosen first day. Each position
 * is mapped to a Calendar day-of-week value by adding it to the first day and wrapping past the
 * last day. Each cell shows a narrow name in the view's locale and has a full-name content
 * description in the default locale. getView writes into a single shared UTC Calendar, so calls
 * must not overlap.
 */
package unnamed;

import com.peltador.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class WeekdayAdapter extends BaseAdapter {
    public static final int DISPLAY_STYLE;
    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOfWeek;

    static {
        // The value 4 is Calendar.NARROW_FORMAT, which gives names such as "M" for Monday.
        DISPLAY_STYLE = 4;
    }

    public WeekdayAdapter(int firstDayOfWeek) {
        Calendar utcCalendar = CalendarUtils.utcCalendar();
        this.calendar = utcCalendar;
        // Field 7 is Calendar.DAY_OF_WEEK. Its maximum is SATURDAY, which is 7, so the adapter has
        // seven cells.
        this.daysInWeek = utcCalendar.getMaximum(7);
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public WeekdayAdapter() {
        Calendar utcCalendar = CalendarUtils.utcCalendar();
        this.calendar = utcCalendar;
        this.daysInWeek = utcCalendar.getMaximum(7);
        // Without an argument, the week starts on the UTC calendar's own first day.
        this.firstDayOfWeek = utcCalendar.getFirstDayOfWeek();
    }

    @Override // android.widget.Adapter
    public Integer getItem(int position) {
        // Positions at or beyond the count have no day, so the result is null.
        if (position >= this.daysInWeek) {
            return null;
        }
        return Integer.valueOf(positionToDay(position));
    }

    public final int positionToDay(int position) {
        // The value wraps only once. For example, with first day 2 (Monday) and position 6, the
        // sum is 8, which is greater than 7, so the result is 1 (Sunday). A position of 7 or more
        // would not fully wrap, and getItem screens those out.
        int day = this.firstDayOfWeek + position;
        int days = this.daysInWeek;
        return day > days ? day - days : day;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.daysInWeek;
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Every cell reports id 0, so ids do not tell cells apart.
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView globalId = (TextView) convertView;
        // A recycled view is reused as a TextView; otherwise the day-of-week layout is inflated
        // without attaching it to the parent.
        if (convertView == null) {
            globalId = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        this.calendar.set(7, positionToDay(position));
        globalId.setText(this.calendar.getDisplayName(7, DISPLAY_STYLE, globalId.getResources().getConfiguration().locale));
        // Style 2 is Calendar.LONG, so accessibility reads the full day name in the default
        // locale, inserted into the header format string.
        globalId.setContentDescription(String.format(parent.getContext().getString(Strings.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(7, 2, Locale.getDefault())));
        return globalId;
    }
}
