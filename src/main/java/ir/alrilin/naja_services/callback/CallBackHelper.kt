/*
 * Reads a payment-gateway callback from the activity's intent data, starts a caller-given activity
 * and finishes the current one. For the traffic-by-plate product, the product, key and status
 * query values are forwarded as extras. Any other or missing product starts the destination with
 * only a reset flag set to true.
 */
package ir.alrilin.naja_services.callback

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import ir.alrilin.naja_services.constance.NajaConstance
import ir.alrilin.naja_services.constance.NajaGatewayConstance

fun <T> AppCompatActivity.handleNajaGatewayCallBackUrl(destinationActivity: Class<T>) {
    // Without intent data nothing runs, so the activity neither navigates nor finishes.
    intent.data?.toString()?.let { uri ->
        // Query parameters of the gateway callback URL
        val queries =
            uri.substring(uri.indexOf("?") + 1).split("&")
        // Each value comes from the first parameter whose text contains the name, so key=abc gives
        // abc; an absent parameter gives null, and one lacking '=' throws.
        val product =
            queries.find { it.contains(NajaGatewayConstance.PRODUCT) }
                ?.split("=")
                ?.get(1)
        val key =
            queries.find { it.contains(NajaGatewayConstance.KEY) }
                ?.split("=")
                ?.get(1)
        val status =
            queries.find { it.contains(NajaGatewayConstance.PAYMENT_STATUS) }
                ?.split("=")
                ?.get(1)
        if (product == NajaConstance.TRAFFIC_BY_PLATE) {
            val navigateToDestination = Intent(this, destinationActivity)
            navigateToDestination.putExtra(NajaConstance.NAJA_CALL_BACK_PRODUCT, product)
            navigateToDestination.putExtra(NajaConstance.KEY, key)
            navigateToDestination.putExtra(NajaGatewayConstance.PAYMENT_STATUS, status)
            startActivity(navigateToDestination)
            finish()
            return
        }
        val destinationIntent = Intent(this, destinationActivity)
        destinationIntent.putExtra(NajaConstance.NAJA_RESET_FLAG, true)
        startActivity(destinationIntent)
        finish()
    }

}

fun <T> AppCompatActivity.navigateToDestinationActivity(destinationActivity: Class<T>) {
    finish()
    val intent = Intent(this, destinationActivity)
    startActivity(intent)
}
