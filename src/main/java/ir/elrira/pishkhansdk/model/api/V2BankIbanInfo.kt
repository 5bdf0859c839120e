/*
 * Request model carrying account number, account type and bank; id and token go up to
 * BaseInputModel.
 */
package ir.elrira.pishkhansdk.model.api

import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel

class V2BankIbanInfo {
    class Input(id: String? = null, val AccountNumber: String, val AccountType: String, val Bank: String, token: String?) : BaseInputModel(id, token)

}
