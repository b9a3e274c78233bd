/*
 * Encrypts and decrypts strings with an AES key held in the Android key store under the alias
 * passed to the constructor. Construction opens the key store, tries to read an existing secret
 * key entry, and generates a new key only when none is found, so later calls all use the key in
 * secretKey. encrypt returns the Base64 ciphertext and Base64 IV joined by a comma, the exact form
 * decrypt splits apart.
 */
package de.blinkt.openvpn.util

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import com.mitavio.helper.Utils
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.inject.Singleton

@RequiresApi(api = Build.VERSION_CODES.M)
@Singleton
class Encryption constructor(keyName: String) {

    private lateinit var keyAlias: String
    private var secretKey: SecretKey? = null
    private var keyStore: KeyStore? = null


    /**
     * loadKeyStore must run first because loadSecretKey reads through keyStore; with keyStore
     * still null the ?. call finds no entry and setupKey would generate a new key under the alias.
     */
    init {
        keyAlias = keyName
        loadKeyStore()
        setupKey()
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun createKey() {
        // The key is created inside the Android key store, so it persists under keyAlias and
        // loadSecretKey finds it on later constructions; its CBC mode and PKCS7 padding must match
        // the "AES/CBC/PKCS7Padding" transformation used by encrypt and decrypt.
        val keyGen: KeyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGen.init(
            KeyGenParameterSpec.Builder(
                keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build()
        )
        secretKey = keyGen.generateKey()
    }


    private fun loadSecretKey() {
        try {
            // A missing entry, an entry that is not a secret key, or any caught exception leaves
            // secretKey null, which makes setupKey create a key.
            val entry: KeyStore.Entry? = keyStore?.getEntry(keyAlias, null)
            if (entry is KeyStore.SecretKeyEntry) secretKey = entry.secretKey;
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnrecoverableEntryException) {
            e.printStackTrace()
        }
    }


    private fun loadKeyStore() {
        keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun setupKey() {

        loadSecretKey()
        if (secretKey == null) {
            createKey()
        }
    }


    // Input format: "<base64 ciphertext>,<base64 iv>"
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun decrypt(toDecrypt: String): String {
        try {
            val inputPattern =toDecrypt.split(",").toTypedArray()
            // Input with no comma or with extra commas yields other than two parts and returns an
            // empty string rather than the input.
            if (inputPattern.size != 2) return ""
            val encrypted: ByteArray = Base64.decode(inputPattern[0], Base64.DEFAULT)
            val decoder = Base64.decode(inputPattern[1],  Base64.DEFAULT)

            val decryptionCipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // This must be the IV that encrypt produced with this ciphertext; a wrong-length IV
            // makes init throw, which is caught below.
            val spec = IvParameterSpec(decoder)
            decryptionCipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                spec
            )

            val result: ByteArray = decryptionCipher.doFinal(encrypted)
            return String(result, StandardCharsets.UTF_8)
        } catch (e: Exception) {

            e.printStackTrace()
        }
        // Reached only after an exception, so the caller gets the input back unchanged.
        return toDecrypt
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    fun encrypt(toEncrypt: String): String {
        try {

            val decryptionCipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

            // No IV is passed, so the cipher picks a fresh one and exposes it through iv;
            // encrypting the same text twice gives different outputs.
            decryptionCipher.init(
                Cipher.ENCRYPT_MODE,
                secretKey
            )
            val ivParameters = Base64.encodeToString(decryptionCipher.iv, Base64.DEFAULT)
            val result = decryptionCipher.doFinal(toEncrypt.toByteArray(StandardCharsets.UTF_8))
            val encodeString = Base64.encodeToString(result, Base64.DEFAULT)
            // Base64 output never contains a comma, so decrypt's split yields exactly two parts:
            // ciphertext first, then IV.
            return encodeString + "," + ivParameters
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return toEncrypt
    }

    /**
     * Round-trips a fixed sample string and logs both the encrypted and decrypted forms.
     */
    fun tryOn(){
        val encryptV= encrypt("Lolita")
        Utils.log(encryptV)
        Utils.log(decrypt(encryptV))
    }

    companion object
}
