package com.peltador.android.ar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ArView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setWebViewContainer(webViewContainer: ArWebViewContainer) {

    }

    fun onRequestPermissionsResult(requestCode: Int) {

    }
}
