/*
 * Query parameter names read from the gateway callback URL, plus the two status values it may
 * carry.
 */
package ir.alrilin.naja_services.constance

internal object NajaGatewayConstance {
    const val KEY: String = "key"
    const val PRODUCT: String = "product"
    const val PAYMENT_STATUS: String = "najistatus"
    const val SUCCESS_STATUS: String = "1"
    const val CANCEL_STATUS: String = "0"
}
