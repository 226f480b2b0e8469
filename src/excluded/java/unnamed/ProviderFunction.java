package unnamed;

import androidx.compose.ui.node.Owner;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value that {@link Owner} computes for the given owner.
 */
public class ProviderFunction implements Function0<Object> {
  public final Owner owner;

  public ProviderFunction(Owner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    // Computed again on every invoke; no result is stored here.
    return Owner.computeValue(owner);
  }
}
