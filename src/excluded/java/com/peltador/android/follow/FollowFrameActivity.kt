/*
 * Inflates a frame layout and attaches FollowFragment to its container on each onCreate.
 */
package com.peltador.android.follow

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.FollowFragment

class FollowFrameActivity : AppCompatActivity() {
    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContentView(R.layout.activity_follow_frame)
        FollowFragment.attach(supportFragmentManager, R.id.followFragmentContainer)
    }
}
