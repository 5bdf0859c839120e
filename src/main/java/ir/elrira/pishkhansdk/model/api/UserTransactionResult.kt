package ir.elrira.pishkhansdk.model.api

import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel

/**
 * The stored answer of the inquiry behind one of the user's transactions (endpoint
 * UserTransactionResult). Its Parameters have the shape of that service's own answer, so they are
 * read with the service's Output class.
 */
class UserTransactionResult {
    class Input(
        val UniqueID: String,
        id: String? = null,
        token: String? = null
    ) : BaseInputModel(id, token)
}
