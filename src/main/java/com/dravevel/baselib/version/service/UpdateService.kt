/*
 * A started service that downloads the URL in its intent through `DownLoadFile.download`. On
 * success it sends the file's path to `UpdateBroadcastReceiver`, and on failure it shows a toast.
 * Either way it then stops itself for that start.
 */
package com.dravevel.baselib.version.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast

import com.dravevel.baselib.version.DownLoadFile
import com.dravevel.baselib.version.receiver.UpdateBroadcastReceiver

import java.io.File

/**
 * Downloads the update at "updatepath" in the background, then hands the file to
 * UpdateBroadcastReceiver, which opens the installer.
 */
class UpdateService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("updatepath")
        // Without a URL there is nothing to do, so this start is stopped at once.
        if (url.isNullOrEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val name = intent.getStringExtra("app_name") ?: "appname"
        Toast.makeText(this, "$name 开始下载", Toast.LENGTH_SHORT).show()
        // The file name is always "appname", whatever "app_name" holds, so each download
        // overwrites the previous file.
        val file = File(DownLoadFile.Video_PATH, "appname")
        // This passes an empty progress callback, so no progress is shown.
        DownLoadFile.download(url, file, {}) { done ->
            if (done) {
                // The broadcast is explicit, naming the receiver class, so it reaches only
                // `UpdateBroadcastReceiver`.
                sendBroadcast(Intent(this, UpdateBroadcastReceiver::class.java).putExtra("path", file.path))
            } else {
                Toast.makeText(this, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }
            // `stopSelf(startId)` stops the service only if no later start has arrived.
            stopSelf(startId)
        }
        // `START_NOT_STICKY` keeps the system from restarting the service if it is killed
        // mid-download.
        return START_NOT_STICKY
    }
}
