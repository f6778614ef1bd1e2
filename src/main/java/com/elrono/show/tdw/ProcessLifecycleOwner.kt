package com.elrono.show.tdw

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** The app's process as one lifecycle: started while any of its activities is started. */
internal object ProcessLifecycleOwner : LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    private var startedActivities = 0

    override fun getLifecycle(): Lifecycle = registry

    fun get(): LifecycleOwner = this

    fun init(app: Application) {
        registry.currentState = Lifecycle.State.CREATED
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (startedActivities++ == 0) registry.currentState = Lifecycle.State.STARTED
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedActivities == 0) registry.currentState = Lifecycle.State.CREATED
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
