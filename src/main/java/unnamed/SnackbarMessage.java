/*
 * Describes a snackbar's text, an optional action label and its display duration.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public interface SnackbarMessage {
    String getMessage();

    boolean hasAction();

    String getActionLabel();

    SnackbarDuration getDuration();
}
