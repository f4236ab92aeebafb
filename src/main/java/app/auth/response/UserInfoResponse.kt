/*
 * Maps a user-information JSON payload onto nested, immutable Kotlin data classes read with Gson.
 * Each @SerializedName string is the JSON key for its property, so a Kotlin property can be
 * renamed but the annotation string must match the payload exactly. Every constructor parameter
 * has a default, so Kotlin also emits a no-argument constructor. When Gson builds objects through
 * it, a key missing from the JSON keeps its default, while a key sent as an explicit null is set
 * to null by reflection, even in a non-null type such as String.
 */
package app.auth.response

import com.google.gson.annotations.SerializedName

/**
 * Each nested section defaults to a fresh empty instance. A payload without paymentDetail still
 * gives paymentStatus 0, but the section types stay nullable because the JSON may send null.
 * Fields typed Any? hold whatever Gson builds from the raw value: a map, a list, a String, a
 * Boolean, or a Double for any number.
 */
data class UserInfoResponse(
    @SerializedName("addressDetail")
    val addressDetail: Any? = null,
    @SerializedName("documentDetail")
    val documentDetail: DocumentDetail? = DocumentDetail(),
    @SerializedName("electionStatus")
    val electionStatus: Boolean = false,
    @SerializedName("membershipDetail")
    val membershipDetail: MembershipDetail? = MembershipDetail(),
    @SerializedName("membershipTypeId")
    val membershipTypeId: Int = 0,
    @SerializedName("paymentDetail")
    val paymentDetail: PaymentDetail? = PaymentDetail(),
    @SerializedName("paymentGatewayId")
    val paymentGatewayId: Int? = 0,
    @SerializedName("result")
    val result: Boolean = false,
    @SerializedName("selfieStatus")
    val selfieStatus: Int = 0,
    @SerializedName("skillsAndExpertise")
    val skillsAndExpertise: SkillsAndExpertise? = SkillsAndExpertise(),
    @SerializedName("userDetail")
    val userDetail: UserDetail? = UserDetail()
) {
    /**
     * documentStatus is an integer code whose meaning the server defines. A missing key also
     * yields 0, so a missing value and a real 0 look the same.
     */
    data class DocumentDetail(
        @SerializedName("documentStatus")
        val documentStatus: Int = 0,
        @SerializedName("isRequiredSecondaryDocument")
        val isRequiredSecondaryDocument: Boolean = false
    )

    /**
     * Dates such as appliedOn and membershipExpiresAt stay as unparsed strings, and an empty
     * string means the key was absent. ncc is non-nullable with an empty default, but an explicit
     * JSON null would still put null in it.
     */
    data class MembershipDetail(
        @SerializedName("address")
        val address: Any? = null,
        @SerializedName("appliedOn")
        val appliedOn: String = "",
        @SerializedName("approvedOn")
        val approvedOn: String = "",
        @SerializedName("city")
        val city: String = "",
        @SerializedName("dob")
        val dob: String = "",
        @SerializedName("firstName")
        val firstName: String = "",
        @SerializedName("gender")
        val gender: Int? = 0,
        @SerializedName("lastName")
        val lastName: String = "",
        @SerializedName("membershipExpiresAt")
        val membershipExpiresAt: String = "",
        @SerializedName("membershipNumber")
        val membershipNumber: Any? = null,
        @SerializedName("membershipStatus")
        val membershipStatus: Int = 0,
        @SerializedName("membershipType")
        val membershipType: String = "",
        @SerializedName("middleName")
        val middleName: Any? = null,
        @SerializedName("ncc")
        val ncc: Ncc = Ncc(),
        @SerializedName("occupation")
        val occupation: String = "",
        @SerializedName("rccId")
        val rccId: Int? = null,
        @SerializedName("rccName")
        val rccName: Any? = null
    ) {
        /**
         * The keys countryCode_2 and countryCode_3 map to countryCode2 and countryCode3. This
         * isRequiredSecondaryDocument is read separately from the one in DocumentDetail.
         */
        data class Ncc(
            @SerializedName("address")
            val address: String = "",
            @SerializedName("country")
            val country: String = "",
            @SerializedName("countryCode_2")
            val countryCode2: String = "",
            @SerializedName("countryCode_3")
            val countryCode3: String = "",
            @SerializedName("countryEnglish")
            val countryEnglish: Any? = null,
            @SerializedName("countryNepal")
            val countryNepal: Any? = null,
            @SerializedName("currency")
            val currency: String = "",
            @SerializedName("emailAddress")
            val emailAddress: String = "",
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("isRequiredSecondaryDocument")
            val isRequiredSecondaryDocument: Boolean = false,
            @SerializedName("takePayment")
            val takePayment: Boolean = false
        )
    }

    /**
     * paymentStatus is 0 when either its key or the whole paymentDetail section is missing.
     */
    data class PaymentDetail(
        @SerializedName("paymentStatus")
        val paymentStatus: Int = 0
    )

    /**
     * All six fields are Any?, so callers must check the runtime type, for example with is
     * List<*>, before use.
     */
    data class SkillsAndExpertise(
        @SerializedName("areaOfExpertise")
        val areaOfExpertise: Any? = null,
        @SerializedName("education")
        val education: Any? = null,
        @SerializedName("hardSkills")
        val hardSkills: Any? = null,
        @SerializedName("interests")
        val interests: Any? = null,
        @SerializedName("softSkills")
        val softSkills: Any? = null,
        @SerializedName("yearsOfExperience")
        val yearsOfExperience: Any? = null
    )

    /**
     * ekycStatus and middleName are untyped and null by default. profilePhoto defaults to four
     * empty size entries.
     */
    data class UserDetail(
        @SerializedName("ekycStatus")
        val ekycStatus: Any? = null,
        @SerializedName("email")
        val email: String = "",
        @SerializedName("firstName")
        val firstName: String = "",
        @SerializedName("lastName")
        val lastName: String = "",
        @SerializedName("middleName")
        val middleName: Any? = null,
        @SerializedName("phoneNumber")
        val phoneNumber: String = "",
        @SerializedName("profilePhoto")
        val profilePhoto: ProfilePhoto? = ProfilePhoto()
    ) {
        /**
         * Each size slot defaults to an entry with zero dimensions and an empty url, so url can be
         * read without a null check unless the JSON sent null.
         */
        data class ProfilePhoto(
            @SerializedName("large")
            val large: Large? = Large(),
            @SerializedName("medium")
            val medium: Medium? = Medium(),
            @SerializedName("original")
            val original: Original? = Original(),
            @SerializedName("small")
            val small: Small? = Small()
        ) {
            /**
             * Large, Medium, Original and Small have the same three fields but are distinct types,
             * so one cannot be passed where another is expected.
             */
            data class Large(
                @SerializedName("height")
                val height: Int = 0,
                @SerializedName("url")
                val url: String = "",
                @SerializedName("width")
                val width: Int = 0
            )

            /**
             * Data-class equality compares height, url and width, so two entries with the same url
             * but different sizes are unequal.
             */
            data class Medium(
                @SerializedName("height")
                val height: Int = 0,
                @SerializedName("url")
                val url: String = "",
                @SerializedName("width")
                val width: Int = 0
            )

            data class Original(
                @SerializedName("height")
                val height: Int = 0,
                @SerializedName("url")
                val url: String = "",
                @SerializedName("width")
                val width: Int = 0
            )

            /**
             * An empty url here means no url key was sent for this size.
             */
            data class Small(
                @SerializedName("height")
                val height: Int = 0,
                @SerializedName("url")
                val url: String = "",
                @SerializedName("width")
                val width: Int = 0
            )
        }
    }
}
