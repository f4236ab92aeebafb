/*
 * Links a picture's type to the file that holds its image, and both are required.
 */
package app.models

import java.io.File

data class PictureInfo(val pictureType: PictureType, val imageFile: File)
