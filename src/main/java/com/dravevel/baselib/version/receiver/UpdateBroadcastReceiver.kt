/*
 * A broadcast receiver that takes a file path from its intent and launches the package installer
 * on it through a `FileProvider` content URI.
 */
package com.dravevel.baselib.version.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import java.io.File

/** Opens the installer on a downloaded update, whose path the broadcast carries. */
class UpdateBroadcastReceiver : BroadcastReceiver() {

    companion object {
        fun openFile(file: File, context: Context) {
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for the app. `getUriForFile` throws `IllegalArgumentException` for a file
            // outside that provider's configured paths.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without a "path" extra is ignored.
        val path = intent.getStringExtra("path") ?: return
        openFile(File(path), context)
    }
}
