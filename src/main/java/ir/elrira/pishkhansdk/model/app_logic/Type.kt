/*
 * Gson maps the JSON "Name" and "ShowName" fields here, and payment eligibility is derived from
 * the name alone.
 */
package ir.elrira.pishkhansdk.model.app_logic

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.constants.Constant

data class Type(
    @SerializedName("Name") val name: String,
    @SerializedName("ShowName") val showName: String
) {
    /**
     * Recomputed on each read, this is an exact, case-sensitive match, so "unpaid" or "Paid" gives
     * false.
     */
    val validForPayment: Boolean
        get() = name == Constant.unpaid

}
