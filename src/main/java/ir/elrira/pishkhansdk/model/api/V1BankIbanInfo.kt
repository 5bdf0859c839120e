/*
 * Request model carrying account type and Iban, passing id and token to BaseInputModel.
 */
package ir.elrira.pishkhansdk.model.api

import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel

class V1BankIbanInfo {
    class Input(id: String? = null, val AccountType: String, val Iban: String, token: String?) : BaseInputModel(id, token)

}
