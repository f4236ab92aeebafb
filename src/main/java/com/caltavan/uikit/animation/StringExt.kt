/*
 * String helpers for title-casing, regex checks, AES/CBC text encryption with Base64 transport,
 * and turning API date strings into display dates. The voting formatters cut the date part before
 * the 'T' and reformat it with default-locale month names. votingTimeUtcToLocal reads a UTC time
 * and prints the local clock time. encryptAES and decryptAES derive the key the same way from the
 * key string, so text encrypted with one key string decrypts with an equal one.
 */
package com.caltavan.uikit.animation

import android.annotation.SuppressLint
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Lowercases, then uppercases the first letter after whitespace, '.' or an apostrophe: "o'neil
 * mc.donald" becomes "O'Neil Mc.Donald", while "3rd" becomes "3Rd" since digits do not start a
 * word.
 */
fun String.capitalizeString(): String {
    val lowerString = lowercase()
    val charArray = lowerString.toCharArray()
    var inWord = false

    for (i in charArray.indices) {
        if (Character.isLetter(charArray[i]) && !inWord) {
            charArray[i] = Character.toUpperCase(charArray[i])
            inWord = true
        } else if (Character.isWhitespace(charArray[i]) || charArray[i] == '.' || charArray[i] == '\'') {
            inWord = false
        }
    }
    return String(charArray)
}

/**
 * matches() needs the whole string to fit the pattern, and the regex is compiled on every call.
 */
fun String.isValid(regex: String): Boolean {
    return Pattern.compile(regex).matcher(this).matches()
}

@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    NoSuchPaddingException::class
)
@SuppressLint("NewApi")
fun String.decryptAES(decryptionKey: String): String {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    // The key is the first 16 UTF-8 bytes of the key string, zero-padded when shorter, so "secret"
    // fills 6 bytes followed by 10 zeros; the same bytes serve as the IV.
    val key = ByteArray(16)
    val b = decryptionKey.toByteArray(StandardCharsets.UTF_8)
    val len = b.size
    if (len > key.size) {
        System.arraycopy(b, 0, key, 0, key.size)
    } else {
        System.arraycopy(b, 0, key, 0, len)
    }
    val keySpec = SecretKeySpec(key, "AES")
    val ivSpec = IvParameterSpec(key)
    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
    var results = ByteArray(this.length)
    try {
        // The input is Base64 decoded first; a padding mismatch makes doFinal throw to the caller.
        results = cipher.doFinal(Base64.decode(this, Base64.DEFAULT))
    } catch (e: Exception) {
        throw e
    }
    return String(results, StandardCharsets.UTF_8)
}

@SuppressLint("NewApi")
fun String.encryptAES(encryptionKey: String): String {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    val key = ByteArray(16)
    val b = encryptionKey.toByteArray(StandardCharsets.UTF_8)
    val len = b.size
    if (len > key.size) {
        System.arraycopy(b, 0, key, 0, key.size)
    } else {
        System.arraycopy(b, 0, key, 0, len)
    }
    val keySpec = SecretKeySpec(key, "AES")
    val ivSpec = IvParameterSpec(key)
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
    val results = cipher.doFinal(this.toByteArray(StandardCharsets.UTF_8))
    // Base64.DEFAULT inserts line breaks in long output; decryptAES decodes with the same flag.
    return Base64.encodeToString(results, Base64.DEFAULT)
}

/**
 * Inserts the code unchanged into a fixed image address template.
 */
fun countryFlagUrl(countryCode: String) = "https://www.countryflags.io/$countryCode/flat/24.png"

/** For date and time like '1995-07-25T12:11:00' */
fun String.toDateFormat(pattern: String? = null): String {
    // Without a pattern, input containing '-' is read as yyyy-MM-dd, otherwise as MM/dd/yyyy;
    // parse ignores trailing text, so "1995-07-25T12:11:00" becomes "25 Jul, 1995" in an English
    // locale.
    val sdfInput = pattern?.let { SimpleDateFormat(it, Locale.getDefault()) } ?: run {
        if (this.contains("-")) {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        } else {
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        }
    }
    // Unparseable input throws ParseException.
    val dateInput = sdfInput.parse(this)!!
    val sdfOutput = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
    return sdfOutput.format(dateInput)
}

fun getDatePart(apiDate: String): String {
    // Input without 'T' makes indexOf return -1 and substring throw.
    val timeSeparatorIndex = apiDate.indexOf("T")
    return apiDate.substring(0, timeSeparatorIndex)
}

/** For date and time like '1995-07-25T12:11:00' */
fun String.votingDateFormat(): String {
    val actualDate = getDatePart(this)
    val sdfInput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val dateInput = sdfInput.parse(actualDate)!!
    val sdfOutput = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
    return sdfOutput.format(dateInput)
}

/** For date and time like '1995-07-25T12:11:00' */
fun String.votingDateFormatV2(): String {
    // Same as votingDateFormat but omits the year: "1995-07-25T12:11:00" gives "25 Jul".
    val actualDate = getDatePart(this)
    val sdfInput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val dateInput = sdfInput.parse(actualDate)!!
    val sdfOutput = SimpleDateFormat("dd MMM", Locale.getDefault())
    return sdfOutput.format(dateInput)
}

fun String.votingTimeUtcToLocal(): String {
    // Reads input such as "25 Jul, 1995 14:30" as UTC and prints local time in 12-hour form, for
    // example "04:30 PM" in UTC+2.
    val sdfInput = SimpleDateFormat("dd MMM, yyyy HH:mm", Locale.getDefault())
    sdfInput.timeZone = TimeZone.getTimeZone("UTC")
    val date = sdfInput.parse(this)!!
    val sdfOutput = SimpleDateFormat("hh:mm a", Locale.getDefault())
    sdfOutput.timeZone = TimeZone.getDefault()
    return sdfOutput.format(date)
}
