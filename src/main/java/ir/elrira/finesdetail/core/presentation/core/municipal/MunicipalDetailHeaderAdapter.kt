/*
 * Shows a list of mixed items in three row layouts, chosen by each item's runtime type.
 * getItemViewType maps a CarPlateNumber to the plate layout, a KeyValue to a key/value row, and
 * anything else to the NAJA general header. getViewInflaterForViewType turns that view-type number
 * into a binding inflater. onBindViewHolder works out the type again and fills the views from
 * itemsToView, casting each entry to the class its branch expects.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import resources.StringResources
import databinding.RowNajaGeneralHeaderBinding
import databinding.RowSimpleKeyValueBinding
import databinding.VehiclePlateComponentBinding

import com.bumptech.glide.e_2

import ir.elrira.finesdetail.core.domain.naja.NajaResultGeneralInfo
import ir.elrira.pishkhancore.model.KeyValue
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder
import ir.alrilin.naja_services.domain.car.CarPlateNumber

class MunicipalDetailHeaderAdapter(itemsList: List<Any>) :
    MultiViewTypeAdapter<Any>(itemsList) {

    /**
     * The three view-type ids must stay distinct, because each when takes the first match. If
     * GENERAL_INFO_VIEW equaled PLATE_VIEW, KeyValue rows would inflate the plate layout.
     */
    private var PLATE_VIEW = 0
    private val GENERAL_INFO_VIEW = 1
    private val NAJA_GENERAL_HEADER = 2

    /**
     * The type is read from items by instanceof checks. Order matters only if one item could match
     * both classes; then CarPlateNumber wins.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CarPlateNumber -> {
                PLATE_VIEW
            }
            is KeyValue -> {
                GENERAL_INFO_VIEW
            }
            else -> {
                NAJA_GENERAL_HEADER
            }
        }
    }

    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
        return when (viewType) {
            PLATE_VIEW -> VehiclePlateComponentBinding::inflate
            GENERAL_INFO_VIEW -> RowSimpleKeyValueBinding::inflate
            else -> RowNajaGeneralHeaderBinding::inflate
        }
    }

    override fun onBindViewHolder(
        holder: MultiViewTypeViewHolder<Any>,
        position: Int
    ) {
        // The base class's binding runs first, and the type-specific code below then sets the
        // row's own views.
        super.onBindViewHolder(holder, position)

        when (getItemViewType(position)) {
            PLATE_VIEW -> {
                // If the holder's binding is not the plate binding, the row is left as the base
                // bind produced it.
                val binding = (holder.viewBinding) as? VehiclePlateComponentBinding ?: return
                with(binding) {
                    (itemsToView[position] as CarPlateNumber).apply {
                        // Without a fourth section the plate is shown in the two-part motorcycle layout
                        if (plateNumberSection04.isNullOrEmpty() || plateNumberSection02.isEmpty()) {
                            // Example: sections "12", "", "34", "567" still take this branch,
                            // because section two is empty.
                            e_2.M(motorPlateLl)
                            motorPlateSectionOneTv.text = plateNumberSection01
                            plateSectionTwoTv.text = plateNumberSection02
                        } else {
                            e_2.M(carPlateLl)
                            plateSectionOneTv.text = plateNumberSection01
                            plateLetterNumberTv.text = plateNumberSection02
                            plateSectionThreeEt.text = plateNumberSection03
                            plateSectionForthEt.text = plateNumberSection04
                        }


                    }
                }
            }

            NAJA_GENERAL_HEADER -> {

                val binding =
                    (holder.viewBinding) as? RowNajaGeneralHeaderBinding ?: return

                with(binding) {
                    (itemsToView[position] as NajaResultGeneralInfo).apply {
                        serviceIcon?.let {
                            // serviceIcon is converted to an Int and used as a drawable resource
                            // id. When it is null, the image view is not touched.
                            najaServiceImg.setImageResource(it.toInt())
                        }
                        // The title comes from the tv_naja_result_description string resource,
                        // formatted with serviceDescription as its argument through the adapter's
                        // attached context.
                        najaServiceTitleTv.text =
                            attachedContext.resources.getString(
                                StringResources.tv_naja_result_description,
                                serviceDescription
                            )
                    }
                }

            }

            GENERAL_INFO_VIEW -> {
                val binding =
                    (holder.viewBinding) as? RowSimpleKeyValueBinding ?: return

                with(binding) {
                    (itemsToView[position] as KeyValue).apply {
                        keyTv.text = this.key
                        valueTv.text = this.value
                    }
                }
            }
        }

    }
}
