/*
 * Six constants naming the kinds of field the store package distinguishes.
 */
package com.caltavan.store.fieldtypes;

public enum FieldType {
    NCC,
    STATE,
    PAYMENT_METHOD,
    DOCUMENT_TYPE,
    MEMBERSHIP_TYPE,
    DOCUMENT_TYPE_SECONDARY,

}
