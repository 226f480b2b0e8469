/*
 * Wraps one boolean lookup on a Compose SemanticsNode against a key from SemanticsProperties.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

public abstract class SemanticsNodes {
    public static final boolean hasConfigKey(SemanticsNode semanticsNode) {
        return semanticsNode.p().h(SemanticsProperties.a.z());
    }
}
