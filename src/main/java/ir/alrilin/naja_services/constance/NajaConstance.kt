/*
 * Intent extra keys and the product value that the callback handler matches and forwards.
 */
package ir.alrilin.naja_services.constance

internal object NajaConstance {
    const val NAJA_RESET_FLAG = "rest"
    const val NAJA_CALL_BACK_PRODUCT = "najaCallBackProduct"
    const val KEY = "key"
    const val TRAFFIC_BY_PLATE = "trafficByPlate"
}
