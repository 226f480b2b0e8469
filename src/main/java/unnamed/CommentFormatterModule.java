package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Dagger's factory of the comment-count formatter the activity component gives CommentHandler:
 * US grouping, so a count reads "1,234", as the section front's footer writes it.
 */
public final class CommentFormatterModule {
  private CommentFormatterModule() {
  }

  public static NumberFormat provide() {
    return NumberFormat.getNumberInstance(Locale.US);
  }
}
