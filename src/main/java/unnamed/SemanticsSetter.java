/*
 * Single-method interface that assigns a value to a Compose semantics property key.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public interface SemanticsSetter {
    void setValue(SemanticsPropertyKey propertyKey, Object value);
}
