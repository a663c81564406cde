/*
 * Checks the app's start path with the real MainApplication and its dependency graph. Without a
 * stored session, MainActivity starts AuthActivity and finishes. A signed-in teacher stays on
 * MainActivity, with a broadcast item in the bottom navigation and no other activity started.
 */
package com.valvilor.android.global.education.jobs

import com.valvilor.android.global.education.MainApplication
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ServerRule
import com.valvilor.android.global.education.eventually
import com.valvilor.android.global.education.signIn
import com.valvilor.android.global.education.ui.auth.AuthActivity
import com.valvilor.android.global.education.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** M1: the start through MainApplication and the real Dagger graph. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun `without a stored session the launcher sends the user to sign-in`() {
        // Confirms that Robolectric built the app's own application class, so the real graph is in
        // use.
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no stored sign-in, the launcher activity starts AuthActivity and finishes itself.
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun `a signed-in teacher lands on the main screen with the broadcast tab`() {
        signIn("teacher", "teacher123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        eventually { false }
        val nav = main.findViewById<BottomNavigationView>(R.id.bnv_main)
        // The teacher's bottom navigation holds the broadcast item, and no activity is started
        // from the main screen.
        assertTrue(nav.menu.findItem(R.id.bnv_broadcast) != null)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
