/*
 * Activity whose onCreate only sets the upsell primer layout. The companion builds an explicit
 * Intent for it, so callers can start it from any Context.
 */
package com.peltador.android.welcome.ftux

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.R

class RegiUpsellPrimer : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regi_upsell_primer)

    }

    companion object {
        fun createUpsellIntent(context: Context): Intent {
            return Intent(context, RegiUpsellPrimer::class.java)
        }
    }

}
