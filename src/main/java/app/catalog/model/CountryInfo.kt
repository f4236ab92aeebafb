package app.catalog.model

/**
 * The catalog choices a user's profile holds, each an id and a description; the profile mapper
 * fills them from the user response.
 */
sealed class CountryInfo {
    data class Country(val idVal: String? = null, val description: String? = null, val code: String? = null) : CountryInfo()
    data class City(val idVal: String? = null, val description: String? = null) : CountryInfo()
    data class RccInfo(val idVal: String? = null, val description: String? = null) : CountryInfo()
    data class ContactInfo(val idVal: String? = null, val description: String? = null) : CountryInfo()
    data class GenderInfo(val idVal: String? = null, val description: String? = null) : CountryInfo()
    data class Membership(val idVal: String? = null, val description: String? = null) : CountryInfo()
    data class Nationality(val idVal: String? = null, val description: String? = null) : CountryInfo()
    data class IdType(val idVal: String? = null, val description: String? = null) : CountryInfo()
}

// The user models import these by their short names.
typealias Country = CountryInfo.Country
typealias City = CountryInfo.City
typealias RccInfo = CountryInfo.RccInfo
typealias ContactInfo = CountryInfo.ContactInfo
typealias GenderInfo = CountryInfo.GenderInfo
typealias Membership = CountryInfo.Membership
typealias Nationality = CountryInfo.Nationality
typealias IdType = CountryInfo.IdType
