package com.dravevel.baselib.utils

import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.util.encoders.Hex

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * SM4 in ECB mode with PKCS5 padding, the cipher of the server's data: the cipher text travels as
 * hex, the plain text is UTF-8.
 */
object SM4Util {

    private const val KEY = "6b8f2d3c9a1e4f7058c2b6d1e3a9f047"
    private val provider = BouncyCastleProvider()

    @JvmStatic
    fun decryptByEcb(cipherText: String): String {
        val cipher = Cipher.getInstance("SM4/ECB/PKCS5Padding", provider)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Hex.decode(KEY), "SM4"))
        return String(cipher.doFinal(Hex.decode(cipherText.trim())), Charsets.UTF_8)
    }
}
