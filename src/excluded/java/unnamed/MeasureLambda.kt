/*
 * Captures nine measure-time values as a one-argument function. Each invocation forwards them with
 * its argument, in declaration order, to `g$f`.a and returns that result. widthRef is a shared
 * Ref.IntRef, so writes through it are visible to every holder of that ref.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

import androidx.compose.material3.`g$f`
import kotlin.jvm.internal.Ref

@Suppress(names = ["ktlint:standard:max-line-length", "LongParameterList"])
class MeasureLambda(
    val measurables: List<*>,
    val scope: LayoutScope,
    val content: Function2<*, *, *>,
    val widthRef: Ref.IntRef,
    val constraints: Constraints,
    val spacing: Int,
    val arrangement: Function3<*, *, *>,
    val placeables: List<*>,
    val index: Int
) : Function1<androidx.compose.ui.layout.k.a, Any?> {
    override fun invoke(p1: androidx.compose.ui.layout.k.a): Any? {
        return `g$f`.a(
            measurables, scope, content,
            widthRef, constraints, spacing, arrangement,
            placeables, index, p1
        )
    }
}
