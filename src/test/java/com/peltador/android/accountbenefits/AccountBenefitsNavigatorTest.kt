/*
 * Checks that initializing AccountBenefitsNavigator with only the Application starts
 * AccountBenefitsActivity. It also checks that the intent carries FLAG_ACTIVITY_NEW_TASK, which a
 * start from a non-activity context needs.
 */
package com.peltador.android.accountbenefits

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountBenefitsNavigatorTest {
    @Test
    fun theNavigatorOpensTheBenefitsScreenInANewTaskFromTheApplicationContext() {
        val app = RuntimeEnvironment.getApplication() as Application

        AccountBenefitsNavigator().initialize(app)

        // Robolectric records activities started through the context instead of launching them;
        // nextStartedActivity hands back the oldest recorded one.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AccountBenefitsActivity::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
