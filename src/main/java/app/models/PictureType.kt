/*
 * A sealed type for picture kinds, in which Default is a singleton object subclass.
 */
package app.models

sealed class PictureType {
    object Default : PictureType()
}
