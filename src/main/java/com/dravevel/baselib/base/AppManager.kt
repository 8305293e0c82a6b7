/*
 * Keeps every live activity in a stack, in order of creation. It does this by being registered as
 * the application's activity lifecycle callbacks: creation pushes an activity and destruction
 * removes it. Its one shared instance answers which activity was created last and can finish all
 * of them.
 */
package com.dravevel.baselib.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import java.util.Stack

/**
 * The stack of open activities, fed by the application's lifecycle callbacks.
 */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * The order is by creation, so the last element is the newest live activity, not necessarily
     * the one in front.
     */
    private val activities = Stack<Activity>()

    companion object {
        // Created eagerly when the companion loads, so every caller shares this one stack.
        private val instance = AppManager()

        fun getInstance(): AppManager {
            return instance
        }
    }

    /** The activity created last that is still open. */
    fun currentActivity(): Activity {
        // `lastElement` throws `NoSuchElementException` when no activity is open.
        return activities.lastElement()
    }

    /** Finishes every open activity. */
    fun exitApp(context: Context) {
        // The loop iterates a copy, so removals made by `onActivityDestroyed` cannot alter the
        // stack while it is being walked.
        for (activity in ArrayList(activities)) {
            activity.finish()
        }
        activities.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
