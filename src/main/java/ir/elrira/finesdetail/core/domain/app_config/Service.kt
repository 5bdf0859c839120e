/*
 * Pairs one Category with the list of key-value questions attached to it.
 */
package ir.elrira.finesdetail.core.domain.app_config

import ir.elrira.pishkhancore.model.KeyValue

data class Service(
    val QuestionList: List<KeyValue>,
    val Service: Category
)
