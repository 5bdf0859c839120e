package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName

/**
 * The bank cards the user saved for card payment (CNPG). Only the card rows are read by current
 * code.
 */
class CnpgGetCardList {
    /**
     * icon is a URL or Base64 image of the bank's logo; maskedPan is the card number with its
     * middle digits hidden.
     */
    data class BankCard(
        @SerializedName("Icon") val icon: String?,
        @SerializedName("BankName") val bankName: String?,
        @SerializedName("MaskedPan") val maskedPan: String?
    )
}
