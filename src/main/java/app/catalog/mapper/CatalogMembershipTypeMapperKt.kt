/*
 * Turns a membership-type response into the domain CatalogMembershipType. The numeric period and
 * type id are converted to strings, so a period of 12 becomes "12". The other fields are copied as
 * they are.
 */
package app.catalog.mapper

import app.catalog.model.CatalogMembershipType
import app.catalog.model.MemberFee
import app.catalog.model2.CatalogMembershipTypeResponse

/**
 * A MemberFee is built even when the response's memberFee is null; its currency and both fees are
 * then null.
 */
fun CatalogMembershipTypeResponse.toCatalogMembershipType(): CatalogMembershipType {
    // A null period, end date, type or type id stays null.
    return CatalogMembershipType(
        id = id,
        memberFee = MemberFee(
            currency = memberFee?.currency,
            iccFee = memberFee?.iccFee,
            membershipFee = memberFee?.membershipFee
        ),
        membershipPeriod = membershipPeriod?.toString(),
        membershipPeriodEndDate = membershipPeriodEndDate?.toString(),
        membershipPeriodType = membershipPeriodType?.toString(),
        membershipTextEnglish = membershipTextEnglish,
        membershipTextNepali = membershipTextNepali,
        membershipType = membershipType,
        membershipTypeId = membershipTypeId?.toString()
    )
}
