package com.obvador.platform.core.ui

import android.os.Bundle
import android.view.MotionEvent

/**
 * Interface to listen to the lifecycle methods of an [BaseActivity].
 */
interface ActivityLifecycleListener {

    /** Called when an activity is initialized. */
    fun onCreate(activity: BaseActivity, savedInstanceState: Bundle?) {
    }

    /** Called when an activity is about to be destroyed. */
    fun onDestroy(activity: BaseActivity) {
    }

    /** Called when an activity has been paused. */
    fun onPause(activity: BaseActivity) {
    }

    /** Called when an activity has been resumed. */
    fun onResume(activity: BaseActivity) {
    }

    /** Called when an activity has started. */
    fun onStart(activity: BaseActivity) {
    }

    /** Called when an activity has been stopped. */
    fun onStop(activity: BaseActivity) {
    }

    /** Called when an activity receives a touch event. */
    fun onTouchEvent(activity: BaseActivity, event: MotionEvent?) {
    }
}
