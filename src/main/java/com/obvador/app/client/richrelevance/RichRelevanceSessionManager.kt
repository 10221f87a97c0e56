/*
 * Keeps a RichRelevance session fresh. stopLoading passes the keys, endpoint, user id and a new
 * session id to j_2.d, then schedules the next reset from the timestamp saved in
 * SharedPreferences. Each reset saves the time, hands the client a new session id, notifies
 * listeners and re-posts itself 30 minutes later; startLoading cancels the pending reset, passes
 * the new user id and resets at once.
 */
package com.obvador.app.client.richrelevance

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import com.obvador.app.client.recommendations.domain.RecommendationsListener
import com.obvador.app.client.recommendations.domain.RecommendationsManager
import com.obvador.app.platform.data.storage.putValue
import h.i.j_2
import java.util.Calendar
import java.util.UUID

class RichRelevanceSessionManager internal constructor(
    private val applicationContext: Context,
    private val sharedPrefs: SharedPreferences
) : RecommendationsManager {

    private val sessionResetListeners = mutableListOf<RecommendationsListener>()
    /**
     * The no-argument Handler uses the looper of the thread that creates this manager, so resets
     * and listener calls run on that thread, and creating the manager on a thread without a looper
     * throws.
     */
    private val handler = Handler()
    private val sessionResetRunnable = object : Runnable {
        override fun run() {
            sharedPrefs.putValue(KEY_LAST_SESSION_RESET_TIMESTAMP, Calendar.getInstance().timeInMillis)
            val client = j_2.b()
            client
                .a()
                .j(generateSessionId())
            for (listener in sessionResetListeners) {
                listener.onRecommendationsRequested()
            }
            handler.postDelayed(this, SESSION_RESET_PERIOD_MILLISECONDS)
        }
    }

    override fun removeListener(sessionResetListener: RecommendationsListener) {
        sessionResetListeners.remove(sessionResetListener)
    }

    override fun addListener(sessionResetListener: RecommendationsListener) {
        sessionResetListeners.add(sessionResetListener)
    }

    override fun startLoading(newUserId: String) {
        // Removing the pending post first keeps two reset cycles from running side by side.
        handler.removeCallbacks(sessionResetRunnable)
        j_2.b().a()?.k(newUserId)
        sessionResetRunnable.run()
    }

    override fun stopLoading(userId: String) {
        val apiKey = applicationContext.getString(R.string.richrelevance_api_key)
        val clientKey = applicationContext.getString(R.string.richrelevance_client_key)
        val endpoint = applicationContext.getString(R.string.richrelevance_endpoint)
        j_2.d(applicationContext, h.i.d(apiKey, clientKey).apply {
            i(endpoint, true)
            k(userId)
            j(generateSessionId())
        })
        j_2.f(63)
        scheduleNextReset()
    }

    private fun generateSessionId(): String {
        return UUID.randomUUID().toString()
    }

    private fun scheduleNextReset() {
        // With no saved timestamp, the default 0 makes the elapsed time huge, so the reset runs
        // without delay.
        val lastResetTime: Long = sharedPrefs.getLong(KEY_LAST_SESSION_RESET_TIMESTAMP, 0)
        val timeElapsedSinceLastReset: Long = Calendar.getInstance().timeInMillis - lastResetTime
        // For example, a reset 10 minutes ago gives a delay of 1,200,000 ms, while 30 minutes or
        // more gives 0.
        scheduleReset(if (timeElapsedSinceLastReset < SESSION_RESET_PERIOD_MILLISECONDS) SESSION_RESET_PERIOD_MILLISECONDS - timeElapsedSinceLastReset else 0L)
    }

    private fun scheduleReset(delaySeconds: Long) {
        handler.removeCallbacks(sessionResetRunnable)
        handler.postDelayed(sessionResetRunnable, delaySeconds)
    }

    companion object {
        private const val SESSION_RESET_PERIOD_MINUTES: Int = 30
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, a Long because of the 1000L factor.
         */
        private const val SESSION_RESET_PERIOD_MILLISECONDS = SESSION_RESET_PERIOD_MINUTES * 60 * 1000L
        private const val KEY_LAST_SESSION_RESET_TIMESTAMP = "KEY_LAST_SESSION_RESET_TIMESTAMP"
    }
}
