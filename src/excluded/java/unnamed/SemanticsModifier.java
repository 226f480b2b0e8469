/*
 * Holds a mutable content description that applySemantics passes to SemanticsPropertiesKt.z0 on
 * each call, so setContentDescription changes what later semantics passes receive.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class SemanticsModifier extends androidx.compose.ui.b.c implements SemanticsNodeModifier {
    public String contentDescription;

    public SemanticsModifier(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public final void setContentDescription(String str) {
        this.contentDescription = str;
    }

    @Override
    public void applySemantics(SemanticsSetter semanticsSetter) {
        SemanticsPropertiesKt.z0(semanticsSetter, contentDescription);
    }
}
