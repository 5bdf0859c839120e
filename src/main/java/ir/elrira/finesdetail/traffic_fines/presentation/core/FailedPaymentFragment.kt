/*
 * Fragment whose layout binding comes from FailedPaymentBindingInflater and which hands empty
 * CreationExtras to its default view-model factory; it adds nothing else to AyanFragment.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.core

import androidx.lifecycle.viewmodel.CreationExtras
import ca.FailedPaymentBinding
import ir.elrira.finesdetail.core.presentation.core.AyanFragment
import od.BindingInflater
import pa.FailedPaymentBindingInflater

class FailedPaymentFragment : AyanFragment<FailedPaymentBinding>() {
    override val bindingInflater: BindingInflater<FailedPaymentBinding>
        get() = FailedPaymentBindingInflater
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

}
