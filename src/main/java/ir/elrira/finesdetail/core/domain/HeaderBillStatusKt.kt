@file:JvmName("HeaderBillStatusKt")

package ir.elrira.finesdetail.core.domain

// Payable groups come first; each group is its header followed by its items.
fun <T : Any> Map<HeaderBillStatus, List<T>>.flattenPayableFirst(): List<Any> =
    entries.sortedBy {
        // False sorts before true, and the sort is stable, so payable groups lead in their
        // original order.
        !it.key.validForPayment
    }.flatMap {
        listOf(it.key) + it.value
    }
