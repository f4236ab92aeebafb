/*
 * Models the JSON body of an authentication reply so that Gson can turn it into one nested object
 * tree. The outer class holds the two tokens, several status codes and nested detail objects, and
 * each nested class mirrors one JSON object. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor. Gson builds each object through it and then overwrites
 * only the fields whose keys are present, so missing keys keep their defaults. Only accessToken
 * and refreshToken are public; the other fields are private but still take part in equals,
 * hashCode, toString and copy.
 */
package app.auth.response

import com.google.gson.annotations.SerializedName

/**
 * Top-level reply. A missing status key such as selfieStatus or paymentGatewayId reads as 0, the
 * same as a sent 0, so here absence can't be told apart from zero. Gson sets fields by reflection,
 * so an explicit JSON null can still reach a non-nullable field such as accessToken.
 */
data class UserAuthenticationResponse(
    @SerializedName("accessToken")
    val accessToken: String = "",
    @SerializedName("documentDetail")
    private val documentDetail: DocumentDetail = DocumentDetail(),
    @SerializedName("membershipDetail")
    private val membershipDetail: MembershipDetail = MembershipDetail(),
    @SerializedName("membershipTypeId")
    private val membershipTypeId: Int = 0,
    @SerializedName("paymentDetail")
    private val paymentDetail: PaymentDetail = PaymentDetail(),
    @SerializedName("paymentGatewayId")
    private val paymentGatewayId: Int = 0,
    @SerializedName("refreshToken")
    val refreshToken: String = "",
    @SerializedName("selfieStatus")
    private val selfieStatus: Int = 0,
    @SerializedName("userDetail")
    private val userDetail: UserDetail = UserDetail()
) {
    /**
     * Its isRequiredSecondaryDocument is read only from the documentDetail object; the key of the
     * same name inside ncc maps to a separate field.
     */
    data class DocumentDetail(
        @SerializedName("documentStatus")
        private val documentStatus: Int = 0,
        @SerializedName("isRequiredSecondaryDocument")
        private val isRequiredSecondaryDocument: Boolean = false
    )

    /**
     * Each field typed Any? takes whatever JSON shape arrives: Gson yields a String, Boolean,
     * Double, list or map. For example, a JSON 5 in approvedOn becomes the Double 5.0.
     */
    data class MembershipDetail(
        @SerializedName("address")
        private val address: String = "",
        @SerializedName("appliedOn")
        private val appliedOn: String = "",
        @SerializedName("approvedOn")
        private val approvedOn: Any? = null,
        @SerializedName("city")
        private val city: String = "",
        @SerializedName("dob")
        private val dob: String = "",
        @SerializedName("firstName")
        private val firstName: String = "",
        @SerializedName("gender")
        private val gender: Int = 0,
        @SerializedName("lastName")
        private val lastName: String = "",
        @SerializedName("membershipExpiresAt")
        private val membershipExpiresAt: String = "",
        @SerializedName("membershipNumber")
        private val membershipNumber: String = "",
        @SerializedName("membershipStatus")
        private val membershipStatus: Int = 0,
        @SerializedName("membershipType")
        private val membershipType: String = "",
        @SerializedName("middleName")
        private val middleName: Any? = null,
        @SerializedName("ncc")
        private val ncc: Ncc = Ncc(),
        @SerializedName("occupation")
        private val occupation: String = "",
        @SerializedName("rccId")
        private val rccId: Int = 0,
        @SerializedName("rccName")
        private val rccName: Any? = null
    ) {
        // The underscore keys countryCode_2 and countryCode_3 map onto countryCode2 and
        // countryCode3; every other field name here equals its JSON key.
        data class Ncc(
            @SerializedName("address")
            private val address: String = "",
            @SerializedName("country")
            private val country: String = "",
            @SerializedName("countryCode_2")
            private val countryCode2: String = "",
            @SerializedName("countryCode_3")
            private val countryCode3: String = "",
            @SerializedName("countryEnglish")
            private val countryEnglish: Any? = null,
            @SerializedName("countryNepal")
            private val countryNepal: Any? = null,
            @SerializedName("currency")
            private val currency: String = "",
            @SerializedName("emailAddress")
            private val emailAddress: String = "",
            @SerializedName("id")
            private val id: Int = 0,
            @SerializedName("isRequiredSecondaryDocument")
            private val isRequiredSecondaryDocument: Boolean = false,
            @SerializedName("takePayment")
            private val takePayment: Boolean = false
        )
    }

    /**
     * A missing paymentDetail object and a missing paymentStatus key both end as paymentStatus 0.
     */
    data class PaymentDetail(
        @SerializedName("paymentStatus")
        private val paymentStatus: Int = 0
    )

    /**
     * profilePhoto defaults to an empty ProfilePhoto, so a reply without it still yields four
     * nested size objects, each with an empty url and zero height and width.
     */
    data class UserDetail(
        @SerializedName("ekycStatus")
        private val ekycStatus: Any? = null,
        @SerializedName("email")
        private val email: String = "",
        @SerializedName("firstName")
        private val firstName: String = "",
        @SerializedName("lastName")
        private val lastName: String = "",
        @SerializedName("middleName")
        private val middleName: Any? = null,
        @SerializedName("phoneNumber")
        private val phoneNumber: String = "",

        @SerializedName("profilePhoto")
        private val profilePhoto: ProfilePhoto = ProfilePhoto()
    ) {

        /**
         * Each size key maps to its own class, even though all four classes have the same height,
         * url and width shape.
         */
        data class ProfilePhoto(
            @SerializedName("large")
            private val large: Large = Large(),
            @SerializedName("medium")
            private val medium: Medium = Medium(),
            @SerializedName("original")
            private val original: Original = Original(),
            @SerializedName("small")
            private val small: Small = Small()
        ){
            /**
             * Large, Medium, Original and Small are distinct data classes, so a Large never equals
             * a Medium that holds the same height, url and width.
             */
            data class Large(
                @SerializedName("height")
                private val height: Int = 0,
                @SerializedName("url")
                private val url: String = "",
                @SerializedName("width")
                private val width: Int = 0
            )
            data class Medium(
                @SerializedName("height")
                private val height: Int = 0,
                @SerializedName("url")
                private val url: String = "",
                @SerializedName("width")
                private val width: Int = 0
            )
            data class Original(
                @SerializedName("height")
                private val height: Int = 0,
                @SerializedName("url")
                private val url: String = "",
                @SerializedName("width")
                private val width: Int = 0
            )
            data class Small(
                @SerializedName("height")
                private val height: Int = 0,
                @SerializedName("url")
                private val url: String = "",
                @SerializedName("width")
                private val width: Int = 0
            )
        }
    }
}
