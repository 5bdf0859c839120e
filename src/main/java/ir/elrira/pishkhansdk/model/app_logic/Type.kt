package ir.elrira.pishkhansdk.model.app_logic

import ir.elrira.pishkhansdk.model.constants.Constant

data class Type(val Name: String, val ShowName: String) {
    /**
     * True only for an exact, case-sensitive match with Constant.unpaid; "Paid" and "Settle" are
     * never payable.
     */
    val validForPayment: Boolean
        get() = Name == Constant.unpaid

}
