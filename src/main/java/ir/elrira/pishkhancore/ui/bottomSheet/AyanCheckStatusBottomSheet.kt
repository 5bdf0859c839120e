/*
 * Bottom sheet that, once created, starts a status check for the application token held in its
 * arguments. Two CheckStatusAction objects are built with different numbers: one is wrapped in the
 * AyanCommonCallStatus handed to CallStatusChecker, and the other is passed to start.
 */
package ir.elrira.pishkhancore.ui.bottomSheet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bindingtypes.ViewBindingFactory
import callstatus.CallStatusChecker
import databinding.CheckStatusBinding
import ir.elrira.ayannetworking.api.AyanCommonCallStatus
import sheethelpers.CheckStatusAction
import sheethelpers.CheckStatusInflater
import java.io.Serializable

class AyanCheckStatusBottomSheet : BaseBottomSheet<CheckStatusBinding>() {

    var applicationUniqueToken by argumentOrNull<String>()
    var additionalData by argumentOrNull<String>()
    var mobileNumber by argumentOrNull<String>()
    var referenceToken by argumentOrNull<String>()
    var callBack by argumentOrNull<Serializable>()

    // The number selects which action the shared callback class runs
    val callStatus =
        AyanCommonCallStatus(
            CheckStatusAction(this, 1)
        )

    init {
        // The user cannot dismiss the sheet while the check runs.
        isCancelable = false
    }

    override val bindingInflater: ViewBindingFactory
        get() = CheckStatusInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity() as AppCompatActivity
        // The local is declared non-null, so a missing token is passed on as an empty string.
        val tokenCheckStatus: String = applicationUniqueToken ?: ""
        // The check starts in onCreate, before any view exists, and it gets the host activity cast
        // to AppCompatActivity.
        CallStatusChecker(
            activity,
            tokenCheckStatus,
            callStatus,
            24
        ).start(CheckStatusAction(this, 4))
    }

}
