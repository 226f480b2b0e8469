package unnamed

/**
 * The shadow layers a story-list item draws around its media, as [PosterStyle.resolve] picks them:
 * a spec is a set of layers, [combine] joins two specs, and the empty spec draws none.
 */
data class ShadowSpec(val layers: Set<Layer>) {

    enum class Layer { BASE, SIDE, START, END, FILL, OUTLINE, POSTER }

    fun isEmpty() = layers.isEmpty()

    companion object {
        fun createEmpty() = ShadowSpec(emptySet())

        fun createBaseSpec() = ShadowSpec(setOf(Layer.BASE))

        fun createSideSpec() = ShadowSpec(setOf(Layer.SIDE))

        fun createPoster() = ShadowSpec(setOf(Layer.POSTER))

        fun startSpec() = ShadowSpec(setOf(Layer.START))

        fun endSpec() = ShadowSpec(setOf(Layer.END))

        fun fillSpec() = ShadowSpec(setOf(Layer.FILL))

        fun outlineSpec() = ShadowSpec(setOf(Layer.OUTLINE))
    }
}

/** The layers of both specs. */
fun combine(first: ShadowSpec, second: ShadowSpec) = ShadowSpec(first.layers + second.layers)
