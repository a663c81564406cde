/*
 * Builds the launcher activity under Robolectric, follows one activity it starts, runs pending
 * main-thread work and prints the visible text. ServerRule wraps the test as a JUnit rule.
 */
package com.valvilor.android.global.education

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: the server stand-in, then the app as a phone starts it (MainApplication, then the
 * manifest's launcher activity), printing what the screen then shows. Run only on demand (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    /**
     * A new rule instance for each test run, set up before start and torn down after it.
     */
    @get:org.junit.Rule
    val server = ServerRule()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The activity comes from the app's launch intent; without one the !! throws.
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
                .asSubclass(Activity::class.java)
        ).setup().get()
        // Only one hop is followed: if this second activity starts yet another, that one is not
        // built.
        shadowOf(activity).nextStartedActivity?.let { next ->
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
                .setup().get()
        }
        // Runs queued main-thread work so the views show what posted updates set.
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName} shows:")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
    }

    /**
     * Walks the tree depth first; a hidden view drops its whole subtree and blank texts are
     * skipped. Buttons and EditTexts are TextViews, so their text is printed too.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
