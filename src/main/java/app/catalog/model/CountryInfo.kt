package app.catalog.model

/**
 * The catalog choices a user's profile holds, each an id and a name; the profile and store
 * mappers fill them.
 */
sealed class CountryInfo {
    data class Country(val countryId: String? = null, val country: String? = null, val code: String? = null) : CountryInfo()
    data class City(val cityId: String? = null, val city: String? = null) : CountryInfo()
    data class RccInfo(val regionId: String? = null, val region: String? = null) : CountryInfo()
    data class ContactInfo(val primary: String? = null, val secondary: String? = null) : CountryInfo()
    data class GenderInfo(val occupationId: String? = null, val occupation: String? = null) : CountryInfo()
    data class Membership(val membershipTypeId: String? = null, val membershipType: String? = null) : CountryInfo()
    data class Nationality(val nationality: String? = null, val country: String? = null) : CountryInfo()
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
