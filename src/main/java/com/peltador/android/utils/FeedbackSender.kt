package com.peltador.android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.peltador.android.R
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.util.MemoryInfo

/**
 * Sends the reader's feedback as a mail draft to the feedback address: the app version, the
 * device, its memory and the reader's account state (registered or subscribed, and the email).
 */
class FeedbackSender {

    fun send(activity: Activity, eCommClient: ECommClient) {
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        val account = StringBuilder()
        if (eCommClient.isRegistered() || eCommClient.isSubscribed()) {
            account.append(if (eCommClient.isSubscribed()) "Subscribed" else "Registered")
            eCommClient.getEmail()?.let { account.append(" email: ").append(it) }
            account.append('\n')
        }
        val body = activity.getString(
            R.string.feedback_email_body,
            packageInfo.versionName,
            Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")",
            MemoryInfo.getAvailableMemory() / 1024L / 1024L,
            MemoryInfo.getTotalMemory() / 1024L / 1024L,
            account.toString()
        )
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", activity.getString(R.string.feedback_email_to), null))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_email_subject))
            .putExtra(Intent.EXTRA_TEXT, body)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.no_email_client, Toast.LENGTH_SHORT).show()
        }
    }
}
