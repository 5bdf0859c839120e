/*
 * Payment status with a name and display name, plus the "Unpaid" status constant.
 */
package ir.elrira.finesdetail.core.domain

import ir.elrira.finesdetail.model.NameShowName

class PaymentStatusModel(name: String, showName: String) : NameShowName(name, showName) {

    companion object {
        const val ValidForPayment = "Unpaid"

    }


}
