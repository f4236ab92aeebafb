/*
 * Re-encodes an image into the app cache, repeating decode, downsample, rotate and compress passes
 * until the output is at most dstWidth KB, or running a single pass when dstWidth is -1.
 * compressToFile calls compressAndRename, which runs compressRecursively and moves or copies the
 * final file to cacheDir/images. compressToFile then renames it into cacheDir with a "compressed"
 * prefix. Each pass decodes the previous output, writes a "_count_N" file and deletes the
 * intermediate it read.
 */
package com.caltavan.uikit.animation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Size
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Passes run at counts 0, 1 and 2; a call at count 3 whose input is still too large throws.
 */
private const val MAX_RECURSION_COUNT = 2

fun File.compressToFile(
    context: Context,
    frameSize: Size,
    compressFormat: Bitmap.CompressFormat,
    quality: Int,
    dstWidth: Int
): File {
    var file =
        compressAndRename(
            this, frameSize, compressFormat, quality, dstWidth,
            context.cacheDir.path + File.separator + "images" + File.separator + name
        )
    try {
        // No separator follows "compressed", so "photo.jpg" becomes cacheDir/compressedphoto.jpg.
        val fileName = context.cacheDir.path + File.separator + "compressed" + name
        val newFile = File(fileName)
        if (newFile.exists()) {
            newFile.delete()
        }
        if (file.renameTo(newFile)) {
            file = newFile
        }
    } catch (e: Exception) {
        // on failure the file stays at its current path
    }
    return file
}

private fun compressAndRename(
    imageFile: File, frameSize: Size,
    compressFormat: Bitmap.CompressFormat,
    quality: Int, dstWidth: Int, destinationPath: String
): File {
    var file = compressRecursively(
        imageFile, frameSize, compressFormat, quality, dstWidth, destinationPath, 0,
        MAX_RECURSION_COUNT
    )
    val newFile = File(destinationPath)
    // An input that already fits comes back unchanged, so it is copied, leaving the caller's file
    // in place; otherwise the last "_count_N" file is renamed, and it is returned under that name
    // if renaming fails.
    if (file == imageFile) {
        file = imageFile.copyTo(newFile, overwrite = true)
    } else if (file.renameTo(newFile)) {
        file = newFile
    }
    return file
}

private fun compressRecursively(
    imageFile: File, frameSize: Size,
    compressFormat: Bitmap.CompressFormat,
    quality: Int, dstWidth: Int, destinationPath: String, recursionCount: Int,
    maxRecursionCount: Int
): File {
    // stop once the file size in KB is within the limit, or after one pass when there is no limit
    if ((dstWidth == -1 && recursionCount > 0) ||
        imageFile.length() / 1024 <= dstWidth) {
        // With dstWidth 200, a 350 KB input goes on to compress and a later 180 KB pass output
        // returns here; with -1, count 0 never returns here because length/1024 <= -1 is never
        // true.
        return imageFile
    }
    if (recursionCount > maxRecursionCount) {
        throw IllegalStateException("File can not be compressed to the required limit.")
    }
    var actualImage = File(destinationPath)
    // Drops the extension and its dot: "photo.jpg" gives "photo", so the pass writes
    // photo_count_0.jpg beside the destination.
    val actualImageFileName =
        actualImage.name.substring(
            0,
            actualImage.name.length - actualImage.getFileExtension().length - 1
        )
    val newImageFullPath =
        "${actualImage.parent}" + File.separator + actualImageFileName + "_count_" + recursionCount + "." +
            actualImage.getFileExtension()
    val newImageFile = File(newImageFullPath)
    val newImageParentDirectory = newImageFile.parentFile
    if (newImageParentDirectory != null && !newImageParentDirectory.exists()) {
        newImageParentDirectory.mkdirs()
    }
    var fileOutputStream: FileOutputStream? = null
    try {
        fileOutputStream = FileOutputStream(newImageFullPath)
        val bitmap = decodeScaledBitmap(imageFile, frameSize, dstWidth)
        bitmap.compress(compressFormat, quality, fileOutputStream)
    } finally {
        fileOutputStream?.flush()
        fileOutputStream?.close()
        deleteActualImageIfNeeded(imageFile) // old image deleted only if it's not the original
    }
    // Starting at quality 80, passes write at 80, 80 and 75; the call at count 3 then throws
    // unless that last file fits.
    actualImage = compressRecursively(
        newImageFile, frameSize, compressFormat,
        quality - recursionCount * 5, dstWidth, destinationPath, recursionCount + 1,
        maxRecursionCount
    )
    return actualImage
}

fun File.getFileExtension(): String =
    MimeTypeMap.getFileExtensionFromUrl(name)

private fun deleteActualImageIfNeeded(actualImage: File) {
    // Only pass outputs carry "_count_", so the caller's original survives unless its own name
    // contains that text.
    if (actualImage.exists() && actualImage.name.contains("_count_")) {
        actualImage.delete()
    }
}

@Throws(IOException::class)
private fun decodeScaledBitmap(imageFile: File, frameSize: Size, dstWidth: Int): Bitmap {
    val options = BitmapFactory.Options()

    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(imageFile.absolutePath, options)
    calculateInSampleSize(options, frameSize, dstWidth)
    options.inJustDecodeBounds = false
    var scaledBitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)

    val unscaledBitmap = scaledBitmap

    val exif = ExifInterface(imageFile.absolutePath)
    // A missing tag reads as 0; that and any unlisted value leave an identity matrix, so the
    // bitmap is copied unrotated.
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
    val rotatedMatrix = Matrix()
    when {
        orientation == 6 -> {
            rotatedMatrix.postRotate(90f)
        }
        orientation == 3 -> {
            rotatedMatrix.postRotate(180f)
        }
        orientation == 8 -> {
            rotatedMatrix.postRotate(270f)
        }
    }
    scaledBitmap = Bitmap.createBitmap(
        unscaledBitmap, 0, 0,
        unscaledBitmap.width, unscaledBitmap.height, rotatedMatrix, true
    )
    return scaledBitmap
}

/**
 * Example: a 4000x3000 image, a 1080x1920 frame and dstWidth 500 cap both targets at 500; the
 * halves 2000 and 1500 let the loop double to 4, then 1500/4 = 375 < 500 stops it, decoding about
 * 1000x750.
 */
private fun calculateInSampleSize(options: BitmapFactory.Options, frameSize: Size, dstWidth: Int) {
    var reqWidth = frameSize.width
    var reqHeight = frameSize.height
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1
    if (height > reqHeight || width > reqWidth || dstWidth != -1) {
        val halfHeight = height * 0.5
        val halfWidth = width * 0.5
        if (dstWidth != -1 && dstWidth < reqHeight) {
            reqHeight = dstWidth
        }
        if (dstWidth != -1 && dstWidth < reqWidth) {
            reqWidth = dstWidth
        }
        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    options.inSampleSize = inSampleSize
}
