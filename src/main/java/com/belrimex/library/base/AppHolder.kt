package com.belrimex.library.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The library's Application: holds the running instance and the live activities, newest last.
 */
open class AppHolder : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        private lateinit var instance: Application

        @get:JvmName("application")
        val application: Application get() = instance

        @JvmStatic
        fun getApplication(): Application = instance
    }

    private val activities = mutableListOf<Activity>()

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(this)
    }

    /** The newest live activity of the given type, or null. */
    fun <T> findActivity(type: Class<T>): T? =
        activities.lastOrNull { type.isInstance(it) }?.let { type.cast(it) }

    /** Finishes every live activity. */
    fun exitApp() = activities.toList().forEach { it.finish() }

    /** The newest live activity, or null when none is open. */
    fun currentActivity(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // The resumed one counts as the newest.
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
