/*
 * Maps view classes to Compose render functions and draws any object with the function registered
 * for its runtime class. withConverter prepares the drawer for the mapper and returns a new
 * converter with one more entry, so the receiver is left unchanged. The companion's current
 * instance is the shared converter that initializers replace.
 */
package com.peltador.android.programmedfeed.ui.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.reflect.KClass
import unnamed.Drawer
import unnamed.FallbackComponent
import unnamed.Function4Base
import unnamed.Mapper

class ComponentConverter(
    private val converters: Map<KClass<*>, Function4Base> = mutableMapOf(),
    private val drawer: Drawer = Drawer
) {

    companion object {
        var current: ComponentConverter = ComponentConverter()
            internal set
    }

    // Renders the component with the converter registered for its class, or the fallback if there is none.
    @Composable
    fun Draw(c: Any, modifier: Modifier = Modifier) {
        // The lookup uses the exact runtime class, so a subclass of a registered class goes to the
        // fallback.
        when (val r = converters[c::class]) {
            null -> FallbackComponent(c, modifier)
            else -> r.invoke(c, modifier)
        }
    }

    fun <T : Any, R : Any> withConverter(
        clazz: KClass<T>, viewKlaz: KClass<R>,
        mapper: Mapper<T, R>, r: Function4Base
    ): ComponentConverter {
        drawer.prepare(clazz, mapper)
        return ComponentConverter(converters + (viewKlaz to r))
    }
}
