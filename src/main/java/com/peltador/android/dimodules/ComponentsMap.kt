/*
 * Keeps component instances and one-shot factories keyed by class, so each component class is
 * created at most once until clear() is called.
 */
package com.peltador.android.dimodules

import java.util.HashMap

class ComponentsMap : ComponentHolder {
    private val componentInstances: HashMap<Class<*>, Any> = HashMap()
    private val componentFactories: HashMap<Class<*>, () -> Any> = HashMap()

    override fun <C : Any> getOrCreateComponent(
        componentClass: Class<C>,
        componentFactory: () -> C
    ): C {
        // TODO: Get rid of casts somehow
        return (componentInstances[componentClass]
            ?: componentFactory().also {
                componentInstances[componentClass] = it
            }) as C
    }

    /**
     * A registered factory is removed when it is used and its result is cached. A missing factory
     * therefore throws only when no instance exists yet.
     */
    override fun <C : Any> getComponent(componentClass: Class<C>): C =
        getOrCreateComponent(componentClass) {
            @Suppress("UNCHECKED_CAST")
            (
                componentFactories.remove(componentClass)
                    ?: throw Exception("Component ${componentClass.simpleName} not available in ${this.javaClass.simpleName}")
                )()
                    as C
        }

    /**
     * Registering a factory for a class that already has a cached instance has no effect on what
     * getComponent returns.
     */
    override fun <C : Any> registerComponentFactory(
        componentClass: Class<C>,
        componentFactory: () -> C
    ) {
        componentFactories[componentClass] = componentFactory
    }

    fun clear() {
        componentInstances.clear()
        componentFactories.clear()
    }
}
