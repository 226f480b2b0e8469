package com.peltador.android.messaging

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltador.android.messaging.dock.DockPresenter
import com.peltador.android.utils.AppPreferences
import kotterknife.bindView

/**
 * JvmOverloads provides the one-, two- and three-argument constructors used when inflating from
 * XML.
 */
class DockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleRes) {

    /** Set by the view component's injector (DockView_MembersInjector). */
    lateinit var presenter: DockPresenter
    lateinit var appPreferences: AppPreferences

    /**
     * These lookups resolve lazily, so they only find views after the layout is inflated in init.
     */
    private val title: TextView by bindView(R.id.messaging_dock_title)
    private val divider: View by bindView(R.id.messaging_dock_divider)
    private val indicator: ImageView by bindView(R.id.messaging_dock_indicator)

    init {
        LayoutInflater.from(context).inflate(R.layout.content_dock, this)
        setBackgroundResource(R.drawable.dock_background_layer_list)
    }

    fun activate() {
        isActivated = true
        title.isActivated = true
        divider.isActivated = true
        // Sets the activated state on the view and each child so their activated-state drawables
        // and colors switch together.
        indicator.isActivated = true
    }

    /** The dock's call to action: the text its title shows. */
    val cta: String
        get() = title.text.toString()

    /** Where a tap on the dock leads, set with the message the dock shows. */
    var locationLink: String = ""
}
