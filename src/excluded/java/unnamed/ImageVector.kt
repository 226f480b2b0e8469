package unnamed

/**
 * A vector graphic.
 *
 * An ImageVector defines the intrinsic size of the graphic through [defaultWidth] and
 * [defaultHeight], the viewport in which its child nodes are defined through [viewportWidth]
 * and [viewportHeight], and a tint through [tintColor] and [tintBlendMode].
 *
 * Its content is a tree of nodes whose [root] is a group.
 */
class ImageVector internal constructor(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: VectorGroupNode,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean,
    internal val cacheKey: Int = generateId()
) {

    /**
     * Builder used to construct [ImageVector] instances
     */
    class Builder(
        val name: String = "",
        val defaultWidth: Float,
        val defaultHeight: Float,
        val viewportWidth: Float,
        val viewportHeight: Float,
        val tintColor: Long = ColorValue.defaultColor(),
        val tintBlendMode: Int = androidx.compose.ui.graphics.e.a.z(),
        val autoMirror: Boolean = false
    ) {

        /**
         * The root group never goes through pushGroup or popGroup; build() turns it into the
         * ImageVector's root node after all other groups are closed.
         */
        private var rootGroup: Group = Group()

        /**
         * This is set by build(); after that, every public method fails in checkNotBuilt().
         */
        private var built: Boolean = false

        /**
         * The stack starts with the root group so that paths added before any pushGroup call have
         * a parent.
         */
        private val groupStack: ArrayList<Group> = ArrayList<Group>().apply {
            push(rootGroup)
        }

        /**
         * Add a new group in the vector graphic.
         *
         * Whenever a new [Group] is added, subsequently added paths or groups
         * are added as children of that group until [popGroup] is called.
         *
         * @param name name of the group
         * @param rotation rotation of the group
         * @param pivotX horizontal coordinate of the pivot point
         * @param pivotY vertical coordinate of the pivot point
         * @param scaleX horizontal scale factor (default 1.0f)
         * @param scaleY vertical scale factor (default 1.0f)
         * @param translationX horizontal translation of the group
         * @param translationY vertical translation of the group
         * @param clipPathData the path used to clip the content of this group
         */
        fun pushGroup(
            name: String = "",
            rotation: Float = 0.0f,
            pivotX: Float = 0.0f,
            pivotY: Float = 0.0f,
            scaleX: Float = 1.0f,
            scaleY: Float = 1.0f,
            translationX: Float = 0.0f,
            translationY: Float = 0.0f,
            clipPathData: List<Any> = VectorDefaults.DefaultEmpty
        ): Builder {
            checkNotBuilt()
            // The new group becomes the current group. It is not attached to its parent until
            // popGroup, so it is not yet part of the tree.
            groupStack.push(
                Group(
                    name = name,
                    rotation = rotation,
                    pivotX = pivotX,
                    pivotY = pivotY,
                    scaleX = scaleX,
                    scaleY = scaleY,
                    translationX = translationX,
                    translationY = translationY,
                    clipPathData = clipPathData
                )
            )
            return this
        }

        /**
         * Add a new path object to the current group.
         *
         * @param pathData the path data of this path
         * @param pathFillType the fill type of the path
         * @param name the name of this path (default empty string)
         * @param fill the brush used to fill the path (default null)
         * @param fillAlpha the alpha used to fill the path (default 1.0f)
         * @param stroke the brush used to paint the stroke outline (default null)
         * @param strokeAlpha the alpha of the path's stroke (default 1.0f)
         * @param strokeLineWidth the width of the path's stroke
         * @param strokeLineCap the line cap style of the path's stroke
         * @param strokeLineJoin the line join style of the path's stroke
         * @param strokeLineMiter the miter limit of the path's stroke (default 4.0f)
         * @param trimPathStart the fraction of the path to trim from the start
         * @param trimPathEnd the fraction of the path to trim from the end (default 1.0f)
         * @param trimPathOffset the offset of the trimmed range
         */
        fun addPath(
            pathData: List<Any>,
            pathFillType: Int = VectorDefaults.NonZero,
            name: String = "",
            fill: BrushFactory? = null,
            fillAlpha: Float = 1.0f,
            stroke: BrushFactory? = null,
            strokeAlpha: Float = 1.0f,
            strokeLineWidth: Float = 0.0f,
            strokeLineCap: Int = VectorDefaults.Butt,
            strokeLineJoin: Int = VectorDefaults.Miter,
            strokeLineMiter: Float = 4.0f,
            trimPathStart: Float = 0.0f,
            trimPathEnd: Float = 1.0f,
            trimPathOffset: Float = 0.0f
        ): Builder {
            checkNotBuilt()
            currentGroup().children.add(
                VectorPathNode(
                    name,
                    pathData,
                    pathFillType,
                    fill,
                    fillAlpha,
                    stroke,
                    strokeAlpha,
                    strokeLineWidth,
                    strokeLineCap,
                    strokeLineJoin,
                    strokeLineMiter,
                    trimPathStart,
                    trimPathEnd,
                    trimPathOffset
                )
            )
            return this
        }

        /**
         * Mark the current group as finished appending paths and groups.
         * Further additions will be added to the parent.
         */
        fun popGroup(): Builder {
            checkNotBuilt()
            // A group becomes a node only when it is popped. It is appended to its parent at that
            // point, so it comes after any siblings added to the parent before pushGroup.
            val previousGroup = groupStack.pop()
            currentGroup().children.add(buildGroup(previousGroup))
            return this
        }

        private fun buildGroup(group: Group): VectorGroupNode {
            return VectorGroupNode(
                group.name,
                group.rotation,
                group.pivotX,
                group.pivotY,
                group.scaleX,
                group.scaleY,
                group.translationX,
                group.translationY,
                group.clipPathData,
                group.children
            )
        }

        private fun currentGroup() = groupStack.peek()

        fun build(): ImageVector {
            checkNotBuilt()
            // Any groups still open are closed and attached in order, innermost first, until only
            // the root group remains.
            while (groupStack.size > 1) {
                popGroup()
            }
            // Consume the vector, making sure no additional operations can be performed
            // after build is called
            val imageVector = ImageVector(
                name = name,
                defaultWidth = defaultWidth,
                defaultHeight = defaultHeight,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                root = buildGroup(rootGroup),
                tintColor = tintColor,
                tintBlendMode = tintBlendMode,
                autoMirror = autoMirror
            )
            // This is set only after the ImageVector is constructed, so an exception during
            // construction leaves the builder usable.
            built = true
            return imageVector
        }

        private fun checkNotBuilt() {
            if (built) {
                ArgumentChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
            }
        }

        /**
         * Holds the transformation and clip data of a group together with its children
         * while the group is being built.
         */
        class Group(
            var name: String = "",
            var rotation: Float = 0.0f,
            var pivotX: Float = 0.0f,
            var pivotY: Float = 0.0f,
            var scaleX: Float = 1.0f,
            var scaleY: Float = 1.0f,
            var translationX: Float = 0.0f,
            var translationY: Float = 0.0f,
            var clipPathData: List<Any> = VectorDefaults.DefaultEmpty,
            var children: MutableList<Any> = ArrayList()
        )
    }

    /**
     * cacheKey is left out, so two equal vectors can still have different cache keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageVector) return false

        if (name != other.name) return false
        if (!DpValue.areEqual(defaultWidth, other.defaultWidth)) return false
        if (!DpValue.areEqual(defaultHeight, other.defaultHeight)) return false
        if (viewportWidth != other.viewportWidth) return false
        if (viewportHeight != other.viewportHeight) return false
        if (root != other.root) return false
        if (!ColorValue.areEqual(tintColor, other.tintColor)) return false
        if (!androidx.compose.ui.graphics.e.E(tintBlendMode, other.tintBlendMode)) return false
        if (autoMirror != other.autoMirror) return false

        return true
    }

    /**
     * This hashes the same fields that equals compares, leaving out cacheKey, so equal vectors
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + DpValue.hash(defaultWidth)
        result = 31 * result + DpValue.hash(defaultHeight)
        result = 31 * result + viewportWidth.hashCode()
        result = 31 * result + viewportHeight.hashCode()
        result = 31 * result + root.hashCode()
        result = 31 * result + ColorValue.hash(tintColor)
        result = 31 * result + androidx.compose.ui.graphics.e.F(tintBlendMode)
        result = 31 * result + autoMirror.hashCode()
        return result
    }

    companion object {
        /**
         * Ids are handed out from 0 upwards, one per ImageVector built without an explicit
         * cacheKey. After Int.MAX_VALUE the counter wraps to Int.MIN_VALUE.
         */
        private var nextId = 0
        private val lock: Any = this

        fun generateId(): Int {
            // Locking on the companion object makes the read and the increment atomic, so vectors
            // created concurrently never get the same id.
            synchronized(lock) {
                return nextId++
            }
        }
    }
}
