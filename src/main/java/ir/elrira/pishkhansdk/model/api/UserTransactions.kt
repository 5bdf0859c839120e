package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.Type

/**
 * The user's payment history: the transactions, and the services they can be filtered by. A null
 * Product asks for every service.
 */
class UserTransactions {
    class Input(
        val Product: String?,
        id: String? = null,
        token: String? = null
    ) : BaseInputModel(id, token)

    data class Output(
        @SerializedName("Transactions") val transactions: List<Transaction>?,
        @SerializedName("Filters") val filters: List<Filter>?
    )

    /**
     * type is the service paid for; its showName is what the filter matches.
     */
    data class Transaction(
        @SerializedName("Amount") val amount: Long,
        @SerializedName("Title") val title: String?,
        @SerializedName("Type") val type: Type
    )

    /**
     * A group of services offered in the filter list.
     */
    data class Filter(
        @SerializedName("Types") val types: List<Type>
    )
}
