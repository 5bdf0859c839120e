package unnamed

import ir.elrira.pishkhansdk.helper.PishkhanSDK

/**
 * The payment gateway sends the user back to "<scheme>://<host>?...". The scheme is the app's
 * @string/schemaName (given to PishkhanSDK.initialize); the host is the one MainActivity's intent
 * filter declares in the manifest.
 */
fun getPackageScheme(): String = PishkhanSDK.schemaName

fun getHostName(): String = PAYMENT_RETURN_HOST

const val PAYMENT_RETURN_HOST = "payment"
