package com.quateza.nrna.membership.presentation.uploaddoc

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Extracts the original file name from a URI
 *
 * Queries the uri through the content resolver and reads the display name column
 * of the first row.
 *
 * @param fileUri file uri
 * @return the original file name, or an empty string when the query returns no cursor
 */
fun ContentResolver.getFileName(fileUri: Uri): String {
    val name: String
    val returnCursor: Cursor? = this.query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        // A null projection returns every column, so the display name column is looked up by name.
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        // Read before closing, since the string comes from the cursor's current row.
        name = returnCursor.getString(nameIndex)
        returnCursor.close()
    }
    else {
        name = ""
    }
    return name
}
