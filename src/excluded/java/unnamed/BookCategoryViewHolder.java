/*
 * Shows a BookCategory's headline and summary dates in a RecyclerView row. The constructor looks
 * up both TextViews and the Context once. bind turns each yyyy-MM-dd string into a long month-name
 * form and puts it into a string resource template.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.bestsellers.vo.BookCategory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BookCategoryViewHolder extends RecyclerView.ViewHolder {

    public final TextView headlineDateView;
    public final TextView summaryDateView;

    public final Context context;

    /**
     * Each holder owns its own pair of SimpleDateFormat objects; SimpleDateFormat keeps mutable
     * state and is not thread-safe. Both use the device's default locale, so month names follow
     * the device language.
     */
    public final SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public final SimpleDateFormat displayFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

    public BookCategoryViewHolder(View itemView) {
        super(itemView);
        headlineDateView = itemView.findViewById(ViewIds.books_headline_date);
        summaryDateView = itemView.findViewById(ViewIds.books_summary_date);
        context = itemView.getContext();
    }

    // Falls back to the current date when the input cannot be parsed.
    public final String reformatDate(String date) {
        Date parsedDate;
        try{
            // parse is lenient by default, so an out-of-range month or day rolls over instead of
            // failing. A null or unparsable string throws, and the catch shows the current date
            // instead.
            parsedDate = parseFormat.parse(date);
        } catch (Exception ignored){
            parsedDate = new Date();
        }
        return displayFormat.format(parsedDate);
    }

    public void bind(BookCategory category) {
        String headline = reformatDate(category.headlineDate());
        String summary = reformatDate(category.summaryDate());

        // getString inserts the reformatted date as the format argument of the resource.
        headlineDateView.setText(context.getString(StringResources.bookHeadlineDate, headline));
        summaryDateView.setText(context.getString(StringResources.booksHeadSummaryText, summary));
    }
}
