/*
 * One payment type; only id is required, and equality is by reference.
 */
package app.payment.model

class PaymentType(val id: String, val name: String?, val code: String?, val enabled: Boolean?, val description: String?) {
}
