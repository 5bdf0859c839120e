/*
 * Adapts a mixed list of header items to three row layouts: a vehicle plate, a key/value pair and
 * a service header. getItemViewType picks the layout from each item's runtime type, and
 * getViewInflaterForViewType maps that type to a view-binding inflater. onBindViewHolder then
 * casts the holder's binding and the item back to the matching types to fill the views.
 */
package ir.elrira.finesdetail.ui.base.municipal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.ResultGeneralInfo
import ir.elrira.finesdetail.core.domain.car.CarPlateNumber
import ir.elrira.finesdetail.databinding.RowNajaGeneralHeaderBinding
import ir.elrira.finesdetail.databinding.RowSimpleKeyValueBinding
import ir.elrira.finesdetail.databinding.VehiclePlateComponentBinding
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder

class MunicipalDetailHeaderAdapter(itemsList: List<Any>) :
    MultiViewTypeAdapter<Any>(itemsList) {
    private var PLATE_VIEW = 0
    private val GENERAL_INFO_VIEW = 1
    private val NAJA_GENERAL_HEADER = 2

    /**
     * Any item that is neither a CarPlateNumber nor a KeyValue falls to the service header, so
     * such items must be ResultGeneralInfo, because the bind casts them to that type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is CarPlateNumber -> {
                PLATE_VIEW
            }
            items[position] is KeyValue -> {
                GENERAL_INFO_VIEW
            }
            else -> {
                NAJA_GENERAL_HEADER
            }
        }
    }

    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
        when (viewType) {
            PLATE_VIEW -> VehiclePlateComponentBinding::inflate
            GENERAL_INFO_VIEW -> RowSimpleKeyValueBinding::inflate
            NAJA_GENERAL_HEADER -> RowNajaGeneralHeaderBinding::inflate
            else -> RowNajaGeneralHeaderBinding::inflate
        }

    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<Any>, position: Int) {
        super.onBindViewHolder(holder, position)
        // After the base bind, the view type is worked out again from the same position to pick
        // the branch.
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            PLATE_VIEW -> {
                (holder.viewBinding as? VehiclePlateComponentBinding)?.also { binding ->
                    val item = itemsToView[position] as CarPlateNumber
                    // Both plate layouts are hidden first because holders are recycled; only the
                    // branch below shows one again.
                    binding.carPlateLl.visibility = View.GONE
                    binding.motorPlateLl.visibility = View.GONE
                    when {
                        // True only when section 04 is non-null and non-empty. Then section 02
                        // decides: with sections 01 to 04 all filled, the four-part car plate is
                        // shown, and an empty section 02 selects the motorcycle layout. When
                        // section 04 is null or empty, the motorcycle layout shows sections 01 and
                        // 02.
                        item.plateNumberSection04?.isNullOrEmpty() == false -> {
                            if (item.plateNumberSection02.isNullOrEmpty()) {
                                binding.motorPlateLl.visibility = View.VISIBLE
                                binding.motorPlateSectionOneTv.setText(item.plateNumberSection01)
                                binding.plateSectionTwoTv.setText(item.plateNumberSection02)
                            } else {
                                binding.carPlateLl.visibility = View.VISIBLE
                                binding.plateSectionOneTv.setText(item.plateNumberSection01)
                                binding.plateLetterNumberTv.setText(item.plateNumberSection02)
                                binding.plateSectionThreeEt.setText(item.plateNumberSection03)
                                binding.plateSectionForthEt.setText(item.plateNumberSection04)
                            }
                        }
                        else -> {
                            binding.motorPlateLl.visibility = View.VISIBLE
                            binding.motorPlateSectionOneTv.setText(item.plateNumberSection01)
                            binding.plateSectionTwoTv.setText(item.plateNumberSection02)
                        }
                    }

                }
            }
            GENERAL_INFO_VIEW -> {
                (holder.viewBinding as? RowSimpleKeyValueBinding)?.also { binding ->
                    val item = itemsToView[position] as KeyValue
                    binding.keyTv.text = item.key
                    binding.valueTv.text = item.value
                }
            }
            NAJA_GENERAL_HEADER -> {
                (holder.viewBinding as? RowNajaGeneralHeaderBinding)?.also { binding ->
                    val item = itemsToView[position] as ResultGeneralInfo
                    // serviceIcon is converted to an Int and used as a drawable resource id; when
                    // it is null, no image is set.
                    item.serviceIcon?.toInt()?.let {
                        binding.najaServiceImg.setImageResource(it)
                    }
                    // The description is put into the tv_naja_result_description format string,
                    // resolved through the attached context.
                    binding.najaServiceTitleTv.text =
                        attachedContext.resources.getString(
                            R.string.tv_naja_result_description, item.serviceDescription
                        )
                }
            }
        }
    }
}
