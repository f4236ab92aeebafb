/*
 * Gson model for an error body's action and message, exposed through read-only getters and
 * compared by both fields.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("action")
    private var action: String? = null

    @SerializedName("message")
    private var message: String? = null
    fun getMessage(): String? {
        return message
    }

    fun getAction(): String? {
        return action
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is ErrorResponse) {
            return false
        }
        return action == o.action && message == o.message
    }

    override fun hashCode(): Int {
        var result = if (action != null) action.hashCode() else 0
        // Null fields hash as 0, keeping hashCode consistent with the equals above.
        result = 31 * result + if (message != null) message.hashCode() else 0
        return result
    }

    override fun toString(): String {
        // The label reads ErrorResponse2 and prints action as type.
        return "ErrorResponse2(type=$action, message=$message)"
    }
}
