/*
 * Shows the post-authentication paywall as a bordered card, with a header, a horizontal rule, a 24
 * dp gap and the purchase section stacked and centred on a themed background. The header click,
 * plan selection and primary click callbacks go straight through to the child composables, and
 * this function holds no state of its own.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun PostAuthContent(content: PaywallContent, onHeaderClick: (String) -> Unit, onPlanSelected: (Plan, Int) -> Unit, onPrimaryClick: (Plan) -> Unit) {
    val elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
    // The border pairs the light palette's primary colour with the dark palette's secondary colour
    // through ThemedColor.
    Card(
        shape = RoundedCornerShape(4.dp),
        elevation = elevation,
        border = BorderStroke(
            1.dp,
            ThemedColor(TplColors.getLightColors().getPrimary(), TplColors.getDarkColors().getSecondary()).resolve(),
        ),
    ) {
        // Padding comes after background in the chain, so the 20 dp inset lies inside the coloured
        // area.
        Column(
            Modifier
                .background(TplColors.getSystemSecondary().resolve())
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderContent(content.header, onHeaderClick)
            Rule(RuleTokens.getHorizontalEndRule())
            Spacer(Modifier.height(24.dp))
            PostAuthPurchaseSectionContent(
                content.purchase,
                onPlanSelected = onPlanSelected,
                onPrimaryClick = onPrimaryClick,
            )
        }
    }
}
