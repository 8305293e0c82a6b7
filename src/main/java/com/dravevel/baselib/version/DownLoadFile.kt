/*
 * Downloads files on a background thread with OkHttp and reports progress and the final result
 * through the main looper. `downloadAdFile` uses this to drive a progress bar and button for an
 * update. It stores "apk" as false before the download and as true after success, then notifies
 * the finish listener.
 */
package com.dravevel.baselib.version

import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.utils.SPUtils

import java.io.File

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the update into Video_PATH, showing its progress; "apk" is stored true once the file
 * is complete.
 */
class DownLoadFile {

    interface FinishDownListener {
        fun onDownFinish()
    }

    companion object {
        /**
         * The path is recomputed on each access from the app's external files directory, with a
         * "download" subfolder.
         */
        val Video_PATH: String
            get() = File(BaseApplication.context.getExternalFilesDir(null), "download").path

        private val client = OkHttpClient()
        private val main = Handler(Looper.getMainLooper())

        /** Writes url's body to file off the main thread; progress and the end come on it. */
        fun download(url: String, file: File, onProgress: (Int) -> Unit, onEnd: (Boolean) -> Unit) {
            // Each download runs on its own new thread.
            Thread {
                val done = try {
                    file.parentFile?.mkdirs()
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body()
                        // Throwing here sends a failed or bodiless response down the same cleanup
                        // path as network errors.
                        if (!response.isSuccessful || body == null) throw java.io.IOException("HTTP ${response.code()}")
                        // `contentLength` is -1 when the server gives no length, and the check
                        // below then skips progress updates.
                        val total = body.contentLength()
                        var read = 0L
                        file.outputStream().use { out ->
                            val input = body.byteStream()
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                                read += n
                                // The percentage is computed in Long arithmetic, so large files do
                                // not overflow. For example, 4,096 of 8,192 bytes read gives
                                // 4096*100/8192 = 50.
                                if (total > 0) main.post { onProgress((read * 100 / total).toInt()) }
                            }
                        }
                    }
                    true
                } catch (e: Exception) {
                    // A partial file is removed, so a failed download leaves nothing behind.
                    file.delete()
                    false
                }
                // `onEnd` is posted exactly once per call, on the main thread, with success or
                // failure.
                main.post { onEnd(done) }
            }.start()
        }
    }

    private var finishListener: FinishDownListener? = null

    fun setFinishListener(listener: FinishDownListener) {
        finishListener = listener
    }

    fun downloadAdFile(url: String, name: String, progress: ProgressBar, btnSure: TextView) {
        // The flag is reset first, so an interrupted download is never marked complete.
        SPUtils.getInstance().put("apk", false)
        btnSure.text = "下载中"
        download(url, File(Video_PATH, name), { progress.progress = it }) { done ->
            if (done) {
                SPUtils.getInstance().put("apk", true)
                progress.progress = 100
                finishListener?.onDownFinish()
            } else {
                // On failure the button label returns to its update text, so the user can try
                // again.
                btnSure.text = "立即更新"
                Toast.makeText(BaseApplication.context, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
