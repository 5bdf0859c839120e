/*
 * Declares logout as an activity extension, so implementations can call the activity's own
 * methods.
 */
package ir.elrira.finesdetail.core.domain.helper

import androidx.appcompat.app.AppCompatActivity

interface LogoutProcessHandler {
    fun AppCompatActivity.logout()
}
