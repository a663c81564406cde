/*
 * Wraps a BroadcastReceiver around a callback and manages its own registration through
 * LocalBroadcastManager with the context it was built with. Registering listens only for the push
 * action, and only to broadcasts sent within the app's process.
 */
package com.valvilor.android.global.education.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Hands every "push_notification" local broadcast to [onNewMessage] while registered. */
class NewMessageNotificationReceiver(
    private val context: Context,
    private val onNewMessage: (Intent?) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The context passed in here goes unused; the intent, possibly null, reaches the callback
        // as it is.
        onNewMessage(intent)
    }

    fun registerNewMessageReceiver() {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(this, IntentFilter(MainFirebaseMessageService.ACTION_PUSH_NOTIFICATION))
    }

    fun unregisterNewMessageReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }
}
