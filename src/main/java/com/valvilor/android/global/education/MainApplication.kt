/*
 * Sets up the app process at startup. Dagger builds the object graph through applicationInjector,
 * and DaggerApplication injects the two @Inject fields during super.onCreate. The rest of onCreate
 * then loads the ThreeTen time-zone data and registers a callback that sets each activity's screen
 * orientation when it is created. Last, it prepares a directory through FileUtils and creates the
 * notification channel.
 */
package com.valvilor.android.global.education

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.jakewharton.threetenabp.AndroidThreeTen
import com.valvilor.android.global.education.di.DaggerAppComponent
import com.valvilor.android.global.education.utils.FileUtils
import com.valvilor.android.global.education.utils.NotificationUtils
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject

class MainApplication : DaggerApplication() {

    @Inject
    lateinit var fileUtils: FileUtils

    @Inject
    lateinit var notificationUtils: NotificationUtils

    override fun onCreate() {
        // This call must come first because it performs the injection; fileUtils and
        // notificationUtils are lateinit, so reading them earlier throws
        // UninitializedPropertyAccessException.
        super.onCreate()
        AndroidThreeTen.init(this)
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
                // The isTablet boolean resource chooses the orientation for each new activity:
                // when it is false the activity is locked to portrait, and when it is true
                // UNSPECIFIED lets the system choose.
                if (!resources.getBoolean(R.bool.isTablet)) {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        fileUtils.getInstance(this@MainApplication).initDir()
        notificationUtils.createNotificationChannel()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The generated component factory takes this instance and returns the injector that
        // DaggerApplication uses to fill the @Inject fields.
        return DaggerAppComponent.factory().application(this)
    }

}
