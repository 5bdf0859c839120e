/*
 * Pairs a card-number request with a response typed to IbanResult, each handing shared fields to
 * its base class.
 */
package ir.elrira.pishkhansdk.model.api

import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.IbanResult
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

class V3BankIbanInfo {
    class Input(id: String? = null, val AccountType: String, val CardNumber: String, token: String?) : BaseInputModel(id, token)

    /**
     * Takes prerequisites and messages first but passes them last to BaseResultModel, so the two
     * argument orders must stay matched.
     */
    class Output(prerequisites: Prerequisites?, messages: Messages?, query: Query, result: IbanResult?, message: String) : BaseResultModel<IbanResult>(query, result, message, prerequisites, messages)

}
