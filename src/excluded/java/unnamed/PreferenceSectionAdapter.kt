/*
 * Shows a PreferenceScreen as a RecyclerView with one row per section, where each row is a
 * vertical LinearLayout holding a header, preference views and dividers. Sections come from the
 * screen's top-level PreferenceCategory children, with nested groups flattened, and every category
 * whose key is in groupedKeys is merged into the first such category. Row content is not taken
 * from the preference library's list: on each bind a wrapped PreferenceGroupAdapter creates and
 * binds a fresh holder for every preference. Change notifications from that wrapped adapter
 * trigger a full rebuild of sections, from construction until stopObserving. List sections also
 * get accessibility collection info on the row and on each item.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceGroupAdapter
import androidx.preference.PreferenceScreen
import androidx.recyclerview.widget.RecyclerView

/**
 * labelResolver turns a string resource id into text; groupedKeys, nonListKeys and listNames are
 * matched against the value each top-level category returns from s().
 */
class PreferenceSectionAdapter(
    private val screen: PreferenceScreen,
    private val labelResolver: (Int) -> String,
    private val groupedKeys: List<String>,
    private val nonListKeys: List<String>,
    private val listNames: Map<String, String>
):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Built during construction from screen alone, so it must not use preferenceHelper, which is
     * initialized on the next line.
     */
    private var sections: List<Section> = buildSections()
    /**
     * Never attached to a RecyclerView here; it only supplies adapter positions, view types and
     * bound holders for individual preferences.
     */
    private val preferenceHelper = PreferenceGroupAdapter(screen)
    /**
     * Titles that get the category-style divider instead of the inset preference divider; lazy, so
     * labelResolver is first called when the first divider is built.
     */
    private val specialTitles: Set<String> by lazy {
        setOf(
            labelResolver(R.string.login_or_register),
            labelResolver(R.string.logout),
            labelResolver(R.string.nightMode),
            labelResolver(R.string.download_images_title),
            labelResolver(R.string.settings_report_delivery_problem),
            labelResolver(R.string.settings_visit_help_center),
            labelResolver(R.string.espanol_edition)
        )
    }
    /**
     * Kept apart from specialTitles because this title alone gets dpToPx(8.0f) as its divider top
     * margin instead of dpToPx(14.0f).
     */
    private val nightModeTitle by lazy { labelResolver(R.string.nightMode) }
    // Rebuilds the sections whenever the wrapped preference adapter reports a change.
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshSections()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshSections()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshSections()
        // Two-argument range changes reach this override as well, since RecyclerView sends them
        // through the payload variant with a null payload.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = refreshSections()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = refreshSections()
    }

    /**
     * prefs is the flattened, ordered content of the category plus any merged grouped categories;
     * listName, when present, replaces name as the text passed to r0 for list sections.
     */
    data class Section(
        val name: CharSequence,
        val category: PreferenceCategory,
        val prefs: List<Preference>,
        val isList: Boolean,
        val listName: String?
    )

    /**
     * Must stay below the dataObserver declaration, because initializers run in source order and
     * an earlier block would register the observer before it is assigned.
     */
    init {
        startObserving()
    }

    override fun getItemCount() = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SectionHolder(createSectionLayout(parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindSection(holder as SectionHolder, position)

    /**
     * Rebuilds everything and notifies wholesale, since merging grouped categories can move any
     * section boundary.
     */
    private fun refreshSections() {
        sections = buildSections()
        notifyDataSetChanged()
    }

    private fun startObserving() = preferenceHelper.registerAdapterDataObserver(dataObserver)

    /**
     * The observer registered in init stays attached to preferenceHelper until this is called.
     */
    fun stopObserving() = preferenceHelper.unregisterAdapterDataObserver(dataObserver)

    private fun buildSections(): List<Section> {
        val result = mutableListOf<Section>()
        val processed = mutableSetOf<String>()
        // Only direct children of the screen are scanned, and children that are not a
        // PreferenceCategory are skipped.
        for (index in 0 until screen.S0()) {
            val category = screen.getPreference(index) as? PreferenceCategory ?: continue
            val key = category.s()
            // Categories already merged into an earlier grouped section are in processed and are
            // skipped here.
            if (key == null || key in processed || !category.N()) continue
            val prefs = mutableListOf<Preference>()
            collectPreferences(category, prefs)
            // With categories A (grouped), B and C (grouped), A's section gets A's and C's
            // preferences, B gets its own section, and C is skipped later.
            collectNestedCategories(category, index, prefs, processed)
            // A category with nothing to show produces no section, so it has no header either.
            if (prefs.isNotEmpty()) {
                result += createSection(category, prefs)
            }
        }
        return result
    }

    private fun createSection(category: PreferenceCategory, prefs: List<Preference>): Section {
        // Every section is a list unless its key is listed in nonListKeys.
        val isList = category.s() !in nonListKeys
        return Section(
            name = category.G() ?: "",
            category = category,
            prefs = prefs,
            isList = isList,
            listName = listNames[category.s()]
        )
    }

    // A grouped category also takes the preferences of every later grouped category.
    private fun collectNestedCategories(
        category: PreferenceCategory,
        startIndex: Int,
        target: MutableList<Preference>,
        processed: MutableSet<String>
    ) {
        // Only a grouped category pulls in others; each other category keeps its own section.
        if (category.s() !in groupedKeys) return
        for (j in (startIndex + 1) until screen.S0()) {
            val nested = screen.getPreference(j) as? PreferenceCategory ?: continue
            val nestedKey = nested.s() ?: continue
            if (nestedKey in groupedKeys) {
                // Marked processed even when nested.N() is false, so the outer loop never makes it
                // a section of its own.
                processed += nestedKey
                if (nested.N()) collectPreferences(nested, target)
            }
        }
    }

    /**
     * Depth-first flattening in child order; when N() is false for a nested group, its whole
     * subtree is skipped.
     */
    private fun collectPreferences(group: PreferenceGroup, target: MutableList<Preference>) {
        for (i in 0 until group.S0()) {
            val pref = group.getPreference(i)
            if (!pref.N()) continue
            if (pref is PreferenceGroup) collectPreferences(pref, target) else target += pref
        }
    }

    private fun bindSection(holder: SectionHolder, position: Int) {
        val section = sections[position]
        val container = holder.container
        // The holder may be recycled from another position, so its previous views are cleared
        // before rebuilding.
        container.removeAllViews()
        addSectionHeader(section, container)
        // Only the last preference of the last section omits its divider; the last preference of
        // any earlier section still gets one.
        val isLast = position == sections.lastIndex
        section.prefs.forEachIndexed { index, preference ->
            addPreferenceView(preference, index, section, container, isLast)
        }
        applySectionAccessibility(section, container)
    }

    private fun addSectionHeader(section: Section, container: LinearLayout) {
        // A category whose title from G() is null becomes an empty name here and gets no header
        // row.
        if (section.name.isBlank()) return
        val header = obtainPreferenceView(section.category, container)
        if (header != null) {
            header.apply {
                ViewCompat.k0(this, true)
                // The header is exposed to accessibility but is neither clickable nor focusable,
                // so it cannot be activated.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                isClickable = false
                isFocusable = false
            }
            container.addView(header)
        }
    }

    private fun addPreferenceView(
        preference: Preference,
        index: Int,
        section: Section,
        container: LinearLayout,
        isLast: Boolean
    ) {
        // A preference that the wrapped adapter cannot locate gets neither a view nor a divider.
        val view = obtainPreferenceView(preference, container) ?: return
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // A listener the bound view already has is kept; g0() is wired only when M() is true and
        // none exists.
        if (preference.M() && !view.hasOnClickListeners()) {
            view.setOnClickListener { preference.g0() }
        }
        // Index is the position within section.prefs, matching the row count given to the
        // container's collection info.
        if (section.isList) {
            ViewCompat.setAccessibilityDelegate(view, createItemInfoDelegate(index))
        }
        container.addView(view)
        addDivider(preference, view, index, section, container, isLast)
    }

    private fun addDivider(
        preference: Preference,
        view: View,
        index: Int,
        section: Section,
        container: LinearLayout,
        isLast: Boolean
    ) {
        // For a last section with three preferences, index 2 returns here while indexes 0 and 1
        // still get dividers.
        if (index == section.prefs.lastIndex && isLast) return
        val divider = createDividerFor(preference, view)
        container.addView(divider)
    }

    private fun applySectionAccessibility(section: Section, container: LinearLayout) {
        // List sections announce their item count on the container; otherwise the container is
        // hidden from accessibility and any delegate set by an earlier bind is cleared.
        if (section.isList) {
            container.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            ViewCompat.setAccessibilityDelegate(container, createSectionInfoDelegate(section.name, section.prefs.size, section.listName))
        } else {
            container.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            ViewCompat.setAccessibilityDelegate(container, null)
        }
    }

    private fun obtainPreferenceView(preference: Preference, parent: ViewGroup): View? {
        // The position comes from the wrapped adapter's own flattened list, which is independent
        // of this adapter's section positions.
        val pos = preferenceHelper.getPreferenceAdapterPosition(preference)
        if (pos == RecyclerView.NO_POSITION) return null
        val viewType = preferenceHelper.getItemViewType(pos)
        // A new holder is created on every call, so views from the wrapped adapter are never
        // recycled across binds.
        val holder = preferenceHelper.onCreateViewHolder(parent, viewType)
        preferenceHelper.onBindViewHolder(holder, pos)
        return holder.itemView
    }

    /**
     * Row = index, row span 1, column 0, column span 1, not a heading, not selected.
     */
    private fun createItemInfoDelegate(index: Int): AccessibilityDelegateCompat =
        createInfoDelegate { info ->
            info.setCollectionItemInfo(
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat
                    .obtain(index, 1, 0, 1, false, false)
            )
        }

    /**
     * count rows in a single column, not hierarchical.
     */
    private fun createSectionInfoDelegate(
        name: CharSequence,
        count: Int,
        listName: String?
    ): AccessibilityDelegateCompat =
        createInfoDelegate { info ->
            info.setCollectionInfo(
                AccessibilityNodeInfoCompat.CollectionInfoCompat
                    .obtain(count, 1, false)
            )
            // r0 receives listName when present, otherwise the section name.
            setItemText(info, listName, name)
        }

    private fun setItemText(info: AccessibilityNodeInfoCompat, listName: String?, name: CharSequence) {
        info.r0(listName ?: name)
    }

    private fun createInfoDelegate(
        block: (AccessibilityNodeInfoCompat) -> Unit
    ): AccessibilityDelegateCompat =
        object : AccessibilityDelegateCompat() {
            // The default node info is filled first, so block only adds to it.
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                block(info)
            }
        }

    private fun createDividerFor(preference: Preference, referenceView: View): View {
        val titleText = preference.G()?.toString()
        // Preferences without a title always get the inset preference divider.
        return if (titleText != null && isSpecialTitle(titleText)) {
            createCategoryDivider(referenceView.context, getDividerPadding(titleText))
        } else {
            createPreferenceDivider(referenceView)
        }
    }

    private fun createCategoryDivider(context: Context, topMargin: Int): View =
        createDividerView(context, R.drawable.divider_category_settings) {
            // Category dividers span the full width and only add a top margin.
            it.topMargin = topMargin
        }

    private fun createPreferenceDivider(referenceView: View): View {
        val divider = createDividerView(referenceView.context, R.drawable.divider_preference_settings) {
            // A 16dp start inset that attachDividerMargin may replace after layout.
            it.marginStart = dpToPx(16.0f)
        }
        attachDividerMargin(referenceView, divider)
        return divider
    }

    // Aligns the divider's start with the first visible child once the row has been laid out.
    private fun attachDividerMargin(referenceView: View, divider: View) {
        // If the bound view is not a ViewGroup, the divider keeps its 16dp inset.
        val parent = referenceView as? ViewGroup ?: return
        parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed on first call, so the margin is set once per bound row view.
                v.removeOnLayoutChangeListener(this)
                parent.findFirstChild(VisibilityPredicate)?.let { titleView ->
                    val params = divider.layoutParams as LinearLayout.LayoutParams
                    // left is relative to the row view, which makes the divider start where that
                    // child starts.
                    params.marginStart = titleView.left
                    divider.layoutParams = params
                }
            }
        })
    }

    private fun getDividerPadding(title: String): Int = when (title) {
        nightModeTitle -> dpToPx(8.0f)
        else -> dpToPx(14.0f)
    }

    private fun isSpecialTitle(title: String): Boolean =
        title == nightModeTitle || title in specialTitles

    private fun createDividerView(
        context: Context,
        drawableRes: Int,
        configure: (LinearLayout.LayoutParams) -> Unit
    ): View {
        val divider = View(context)
        // Throws if the drawable resource cannot be loaded.
        val background = ContextCompat.getDrawable(context, drawableRes)!!
        val height = getDividerHeight(background)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            height
        ).also(configure)
        divider.layoutParams = params
        divider.background = background
        divider.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        return divider
    }

    /**
     * Drawables without an intrinsic size report -1, which would give the divider no usable
     * height, so 1dp is used instead.
     */
    private fun getDividerHeight(drawable: Drawable): Int =
        if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else dpToPx(1.0f)

    private fun createSectionLayout(parent: ViewGroup): LinearLayout =
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // RecyclerView.LayoutParams because this layout is the holder's root inside the
            // RecyclerView: full width, height following its stacked children.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    /**
     * The container is emptied and refilled on every bind, so it keeps no children between binds.
     */
    class SectionHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container)
}
