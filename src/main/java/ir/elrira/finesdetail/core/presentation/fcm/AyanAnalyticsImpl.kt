/*
 * Reports events to Firebase Analytics. The user ID is set once, when the object is built. Click
 * events are named by normalizing the component text. Advanced events pass their optional fields
 * in a parameter bundle under the keys in ParametersDimension. They also show a Toast with the
 * event name and amount.
 */
package ir.elrira.finesdetail.core.presentation.fcm

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ir.elrira.finesdetail.core.data.General
import java.util.regex.Pattern

class AyanAnalyticsImpl : AyanAnalytics {

    private var firebaseAnalytics: FirebaseAnalytics

    init {
        // setUserId runs only here, so the token read at construction is used for every later
        // event from this instance.
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.setUserId(General.pishkhanToken)
    }

    /**
     * Keeps the text after the last dot, for example "a.b.MainFragment" becomes "MainFragment".
     */
    private fun screenNameSplitter(screenName: String) =
        screenName.split(".").last()

    /**
     * Replaces spaces, zero-width non-joiners and hyphens with underscores, so "Free
     * Inquiry-Button" becomes "Free_Inquiry_Button".
     */
    private fun spaceToUnderscoreConvertor(rawString: String) =
        rawString.replace(" ", "_").replace("\u200C", "_").replace("-", "_")

    private fun uiComponentNameRecognizer(rawString: String): String {
        // Matches "app:id/" regardless of case. If found, the ID after the last slash is kept
        // without braces, so "pkg:app:id/{pay}" becomes "pay". Otherwise the text is normalized
        // like a label.
        val pattern = "app:id/".toPattern(Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val matcher = pattern.matcher(rawString)

        return if (matcher.find())
            rawString.split("/").last().replace("{", "").replace("}", "")
        else
            spaceToUnderscoreConvertor(rawString)
    }

    override fun reportSimpleAnalyticsClickEvent(
        serviceName: String,
        uiComponentName: String
    ) {
        // The event name is the normalized component name, sent with an empty parameter bundle.
        firebaseAnalytics.logEvent(
            /* name = */ spaceToUnderscoreConvertor(uiComponentName),
            /* params = */ Bundle()
        )
    }

    enum class Referer {
        Main,
        Banner
    }

    override fun reportAdvanceAnalyticsEvent2(
        eventName: String,
        product: String?,
        referer: Referer?,
        message: String?,
        amount: String?,
        context: Context
    ){
        val bundle = Bundle()
        // The message is built by string templating, so a null amount appears as the text "null".
        Toast.makeText(
            context,
            "$eventName / $amount",
            Toast.LENGTH_LONG
        ).show()
        bundle.putString(ParametersDimension.store, "myket")
        // Null arguments add no key, so the bundle carries only the fields the caller supplied.
        product?.let { bundle.putString(ParametersDimension.product, it) }
        // The referer is stored as its enum constant name, either "Main" or "Banner".
        referer?.let { bundle.putString(ParametersDimension.referer, it.name) }
        message?.let { bundle.putString(ParametersDimension.message, it) }
        amount?.let { bundle.putString(ParametersDimension.amount, it) }

        firebaseAnalytics.logEvent(
            eventName,
            bundle
        )
    }

    object ParametersDimension {
        const val store = "store"
        const val product = "product"
        const val referer = "referer"
        const val message = "message"
        const val amount = "amount"
    }

}
