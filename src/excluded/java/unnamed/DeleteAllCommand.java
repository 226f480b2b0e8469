/*
 * Edit command that empties the whole buffer by replacing the range from 0 to its current length
 * with an empty string.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;

import androidx.compose.ui.text.input.EditingBuffer;

public final class DeleteAllCommand implements EditCommand {
   @Override
   public void applyTo(EditingBuffer buffer) {
      buffer.replace(0, buffer.getLength(), "");
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof DeleteAllCommand;
   }

   @Override
   public int hashCode() {
      // Every instance equals every other, so the hash comes from the class lookup alone and never
      // from instance state.
      return KotlinClassLookup.of(DeleteAllCommand.class).hashCode();
   }

   @Override
   public String toString() {
      return "DeleteAllCommand()";
   }
}
