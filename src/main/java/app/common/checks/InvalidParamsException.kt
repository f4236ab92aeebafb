/*
 * An argument exception whose message defaults to a fixed text, where @JvmOverloads also gives
 * Java a no-argument constructor.
 */
package app.common.checks

class InvalidParamsException @JvmOverloads constructor(message: String = "Your params cannot be null for this use case") :
    IllegalArgumentException(message)
