package ir.elrira.finesdetail.core.domain.helper

import androidx.appcompat.app.s_2

/**
 * An extension on s_2 lets implementations call its members directly.
 */
interface LogoutProcessHandler {
    fun s_2.logout()
}
