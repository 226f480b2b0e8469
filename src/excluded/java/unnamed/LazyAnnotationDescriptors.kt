/*
 * Presents a source's raw annotations as AnnotationMatch entries by mapping each one through a
 * function from storage().memoize. That one function serves both lookups and iteration. A name
 * lookup tries the directly found annotation first and otherwise falls back to
 * AnnotationMapper.findMappedAnnotation. Iteration appends the mapped implicit annotation and
 * drops nulls.
 */
package unnamed

class LazyAnnotationDescriptors(
    private val owner: ResolverContext,
    private val annotationsSource: AnnotationSource,
    private val inherited: Boolean = false
) : EntrySet {

    private val mapper = owner.components().storage().memoize { annotation: DescriptorScope ->
        AnnotationMapper.mapAnnotation(annotation, owner, inherited)
    }

    override fun getEntry(name: Cache2): AnnotationMatch? {
        val annotation = annotationsSource.findAnnotation(name)
        if (annotation != null) {
            val mapped = mapper(annotation)
            if (mapped != null) return mapped
        }
        // Also reached when an annotation was found but its mapping returned null.
        return AnnotationMapper.findMappedAnnotation(name, annotationsSource, owner)
    }

    override fun isEmpty(): Boolean {
        // Counts as empty only when there are no annotations and no implicit one either.
        return annotationsSource.annotations.isEmpty() && !annotationsSource.hasImplicitAnnotation()
    }

    override fun iterator(): Iterator<AnnotationMatch> {
        val implicitAnnotationName = Scopes.Names.implicitAnnotation
        return annotationsSource.annotations.asSequence()
            .map(mapper)
            .plus<AnnotationMatch?>(AnnotationMapper.findMappedAnnotation(implicitAnnotationName, annotationsSource, owner))
            .filterNotNull()
            .iterator()

    }
}
