/*
 * Shared base for result screens that inflate FragmentNajaResultBinding. Its onCreate runs three
 * steps in order: init puts the header title from najaInfo, initBillsList handles the case where
 * output carries no result rows, and handleKeyboardEvent starts tracking keyboard visibility.
 * Subclasses must assign najaInfo and output before onCreate runs, or init and initBillsList
 * change nothing.
 */
package ir.elrira.finesdetail.ui.base.naji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.elrira.finesdetail.core.domain.ResultGeneralInfo
import ir.elrira.finesdetail.databinding.FragmentNajaResultBinding
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import unnamed.changeVisibility
import unnamed.observeKeyboardVisibility

abstract class BaseNajaResultFragment : BaseFragment<FragmentNajaResultBinding>() {

    /**
     * initBillsList casts this to BaseResultModel, so any other non-null type throws
     * ClassCastException.
     */
    open var output: Any? = null
    var najaInfo: ResultGeneralInfo? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNajaResultBinding =
        FragmentNajaResultBinding::inflate

    abstract override var isPaidService: Boolean

    open fun init() {
        accessViews {
            najaInfo?.let {
                najaBillsHeaderTv.text = getString(it.headerTitle)
            }
        }
    }

    private fun initBillsList() {
        accessViews {
            val bind = this
            val emptyText = bind.tvEmptyText
            // A null output skips every view change below.
            if (output == null) return@accessViews
            (output as BaseResultModel<*>).result?.let { rows ->
                bind.inquiryZeroNumber.changeVisibility(output == null, true)
            } ?: run {
                // A null result hides the list and shows the header plus the model's noContent
                // message as the empty-state text.
                bind.recyclerView.visibility = View.GONE
                emptyText.text = (output as BaseResultModel<*>).messages?.noContent.toString()
                emptyText.visibility = View.VISIBLE
                bind.najaBillsHeaderTv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holds the latest state reported by the observer registered in handleKeyboardEvent.
     */
    private var isKeyboardOpen = false
    private fun handleKeyboardEvent() {
        mainActivity().observeKeyboardVisibility {
            isKeyboardOpen = it
        }
    }

    /**
     * init runs before initBillsList, so a header set by init keeps its text when the empty state
     * makes it visible.
     */
    override fun onCreate() {
        super.onCreate()
        init()
        initBillsList()
        handleKeyboardEvent()
    }

}
