/*
 * Ignores every selection event: the constructor drops its model argument and both callbacks do
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
  public NoOpItemSelectedListener(SelectionModels.Model emptyModel) {}

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    // intentionally left empty
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
    // intentionally left empty
  }
}
