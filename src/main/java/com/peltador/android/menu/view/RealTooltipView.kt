/*
 * Frame view that inflates the tooltip layout into itself when built and returns itself as its
 * provided view.
 */
package com.peltador.android.menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.TooltipFrameBinding as ViewActionSubTooltipBinding

class RealTooltipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewProvider,
    DefaultLifecycleObserver {

    init {
        // Inflating with this as parent places the layout's content inside this frame, which is
        // then what getGetView returns.
        ViewActionSubTooltipBinding.inflate(
            LayoutInflater.from(context), this
        )
    }

    override fun getGetView(): View = this
}
