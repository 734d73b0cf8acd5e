package com.belvetec.ang

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The config server protocol's encoding, keyed by the device id that the request also sends as
 * Auth: AES-CBC with the SHA-256 of the id as key, a random IV in front, Base64 without wraps.
 */
class App(deviceId: String) {
    private val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(deviceId.toByteArray()), "AES")

    fun crypto(text: String, decrypt: Boolean): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        if (decrypt) {
            val data = Base64.decode(text, Base64.NO_WRAP)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(data, 0, 16))
            return String(cipher.doFinal(data, 16, data.size - 16), Charsets.UTF_8)
        }
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
