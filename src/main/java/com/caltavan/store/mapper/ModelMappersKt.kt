/*
 * Converts catalog records between the store models and the domain models, with one function per
 * type in each direction. Every function copies each field by name and does no validation or
 * defaulting, except for the membership fee. Both membership mappers always build a new MemberFee,
 * so a null memberFee comes out as a MemberFee whose fields are all null. A round trip therefore
 * keeps every value except that null fee, which does not survive as null.
 */
package com.caltavan.store.mapper

import app.catalog.model.CatalogDocumentType
import app.catalog.model.CatalogMembershipType
import app.catalog.model.CatalogNcc
import app.catalog.model.CatalogPaymentMethod
import app.catalog.model.CatalogState
import app.catalog.model.MemberFee
import com.caltavan.store.catalog.CatalogDocumentTypeStoreModel
import com.caltavan.store.catalog.CatalogMembershipTypeStoreModel
import com.caltavan.store.catalog.CatalogNccStoreModel
import com.caltavan.store.catalog.CatalogPaymentMethodStoreModel
import com.caltavan.store.catalog.CatalogStateStoreModel

/**
 * Copies the identifier, the two titles, the type and the flag for both sides unchanged.
 */
fun CatalogDocumentTypeStoreModel.toDomain(): CatalogDocumentType {
    return CatalogDocumentType(
        id = this.id,
        containsBothSide = this.containsBothSide,
        titleEN = this.titleEN,
        titleNP = this.titleNP,
        type = this.type
    )
}

/**
 * Builds a MemberFee from the three fee fields read with safe calls, so it is never null, and
 * copies the period, text and type fields as they are.
 */
fun CatalogMembershipTypeStoreModel.toDomain(): CatalogMembershipType {
    return CatalogMembershipType(
        id = this.id,
        memberFee = MemberFee(
            currency = this.memberFee?.currency,
            iccFee = this.memberFee?.iccFee,
            membershipFee = this.memberFee?.membershipFee
        ),
        membershipPeriod = this.membershipPeriod,
        membershipPeriodEndDate = this.membershipPeriodEndDate,
        membershipPeriodType = this.membershipPeriodType,
        membershipTextEnglish = this.membershipTextEnglish,
        membershipTextNepali = this.membershipTextNepali,
        membershipType = this.membershipType,
        membershipTypeId = this.membershipTypeId
    )
}

/**
 * Copies the value, both country codes and the two mandatory-contact flags, the same six fields
 * that the state mapper copies.
 */
fun CatalogNccStoreModel.toDomain(): CatalogNcc {
    return CatalogNcc(
        id = this.id,
        value = this.value,
        countryCode = this.countryCode,
        countryCode2 = this.countryCode2,
        isEmailMandatory = this.isEmailMandatory,
        isPhoneMandatory = this.isPhoneMandatory
    )
}

/**
 * Carries only the identifier and the value.
 */
fun CatalogPaymentMethodStoreModel.toDomain(): CatalogPaymentMethod {
    return CatalogPaymentMethod(
        id = this.id,
        value = this.value
    )
}

/**
 * Keeps the same field set as the Ncc mapper, so a field added to one is not picked up by the
 * other.
 */
fun CatalogStateStoreModel.toDomain(): CatalogState {
    return CatalogState(
        id = this.id,
        value = this.value,
        countryCode = this.countryCode,
        countryCode2 = this.countryCode2,
        isEmailMandatory = this.isEmailMandatory,
        isPhoneMandatory = this.isPhoneMandatory
    )
}

/**
 * Mirrors the domain mapper for document types field for field.
 */
fun CatalogDocumentType.toStoreModel(): CatalogDocumentTypeStoreModel {
    return CatalogDocumentTypeStoreModel(
        id = this.id,
        containsBothSide = this.containsBothSide,
        titleEN = this.titleEN,
        titleNP = this.titleNP,
        type = this.type
    )
}

/**
 * The store model is also given a domain MemberFee, rebuilt field by field, so a missing fee again
 * becomes an all-null MemberFee rather than null.
 */
fun CatalogMembershipType.toStoreModel(): CatalogMembershipTypeStoreModel {
    return CatalogMembershipTypeStoreModel(
        id = this.id,
        memberFee = MemberFee(
            currency = this.memberFee?.currency,
            iccFee = this.memberFee?.iccFee,
            membershipFee = this.memberFee?.membershipFee
        ),
        membershipPeriod = this.membershipPeriod,
        membershipPeriodEndDate = this.membershipPeriodEndDate,
        membershipPeriodType = this.membershipPeriodType,
        membershipTextEnglish = this.membershipTextEnglish,
        membershipTextNepali = this.membershipTextNepali,
        membershipType = this.membershipType,
        membershipTypeId = this.membershipTypeId
    )
}

/**
 * Mirrors the Ncc domain mapper, copying the same six fields back.
 */
fun CatalogNcc.toStoreModel(): CatalogNccStoreModel {
    return CatalogNccStoreModel(
        id = this.id,
        value = this.value,
        countryCode = this.countryCode,
        countryCode2 = this.countryCode2,
        isEmailMandatory = this.isEmailMandatory,
        isPhoneMandatory = this.isPhoneMandatory
    )
}

/**
 * Copies only the identifier and the value, as the domain mapper does.
 */
fun CatalogPaymentMethod.toStoreModel(): CatalogPaymentMethodStoreModel {
    return CatalogPaymentMethodStoreModel(
        id = this.id,
        value = this.value
    )
}

/**
 * Copies the six state fields back to the store model in the same order as the domain mapper.
 */
fun CatalogState.toStoreModel(): CatalogStateStoreModel {
    return CatalogStateStoreModel(
        id = this.id,
        value = this.value,
        countryCode = this.countryCode,
        countryCode2 = this.countryCode2,
        isEmailMandatory = this.isEmailMandatory,
        isPhoneMandatory = this.isPhoneMandatory
    )
}
