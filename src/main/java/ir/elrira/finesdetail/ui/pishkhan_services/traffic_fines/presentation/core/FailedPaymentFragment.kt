/*
 * Supplies BaseFragment with the generated inflate function for the failed-payment layout, and
 * adds no behaviour beyond showing that layout.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.elrira.finesdetail.databinding.FragmentFailedPaymentBinding
import ir.elrira.finesdetail.ui.base.BaseFragment

class FailedPaymentFragment : BaseFragment<FragmentFailedPaymentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFailedPaymentBinding
        get() = FragmentFailedPaymentBinding::inflate

}
