package com.dravevel.resource.resource.investigation.utils

import android.util.Base64

object EncodeUtils {
    /** Base64 of the bytes on one line, as HTTP Basic credentials want it. */
    fun base64Encode2String(input: ByteArray): String = Base64.encodeToString(input, Base64.NO_WRAP)
}
