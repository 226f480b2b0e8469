package com.peltador.android.dimodules

/** Holds dependency-injection components by class, made on first use from a factory. */
interface ComponentHolder {
    /** The held component of [componentClass], made by [componentFactory] if none is held yet. */
    fun <C : Any> getOrCreateComponent(componentClass: Class<C>, componentFactory: () -> C): C

    /** The held component of [componentClass], made by its registered factory if none is held yet. */
    fun <C : Any> getComponent(componentClass: Class<C>): C

    /** Registers how to make the component of [componentClass] when it is first asked for. */
    fun <C : Any> registerComponentFactory(componentClass: Class<C>, componentFactory: () -> C)
}
