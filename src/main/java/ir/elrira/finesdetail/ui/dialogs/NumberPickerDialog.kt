package ir.elrira.finesdetail.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ir.elrira.finesdetail.databinding.DialogNumberPickerBinding
import unnamed.CalendarConverter
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Asks for a date with three pickers (year, month, day) and hands the confirmed date to onPicker;
 * cancelling calls nothing. Years run from minYear to the current year, in the Shamsi calendar
 * when isShamsi (month names فروردین..اسفند, 31/30/29-30 days) or else the Gregorian one.
 * isYearAscending lists the years oldest first, otherwise newest first; the current year is
 * selected at the start.
 */
class NumberPickerDialog(
    context: Context,
    private val minYear: Int = 1300,
    private val title: String? = null,
    private val isShamsi: Boolean = true,
    private val isYearAscending: Boolean = true,
    private val onPicker: (year: Int, month: Int, day: Int) -> Unit,
) : AyanBaseDialog<DialogNumberPickerBinding>(context) {

    override val binder: (LayoutInflater) -> DialogNumberPickerBinding = DialogNumberPickerBinding::inflate

    private lateinit var years: List<Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val today = today()
        val maxYear = maxOf(today[0], minYear)
        years = (minYear..maxYear).toList().let { if (isYearAscending) it else it.reversed() }

        with(binding) {
            titleTv.text = title.orEmpty()
            titleTv.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Oldest first the picker holds the years themselves; newest first it holds their
            // positions in years and shows the years as its displayed values.
            if (isYearAscending) {
                yearNumberPicker.minValue = minYear
                yearNumberPicker.maxValue = maxYear
                yearNumberPicker.value = maxYear
            } else {
                yearNumberPicker.minValue = 0
                yearNumberPicker.maxValue = years.size - 1
                yearNumberPicker.displayedValues = years.map { it.toString() }.toTypedArray()
                yearNumberPicker.value = years.indexOf(maxYear)
            }
            yearNumberPicker.wrapSelectorWheel = false

            monthNumberPicker.minValue = 1
            monthNumberPicker.maxValue = 12
            if (isShamsi) monthNumberPicker.displayedValues = SHAMSI_MONTHS
            monthNumberPicker.value = today[1]

            dayNumberPicker.minValue = 1
            updateDays(today[2])

            yearNumberPicker.setOnValueChangedListener { _, _, _ -> updateDays(dayNumberPicker.value) }
            monthNumberPicker.setOnValueChangedListener { _, _, _ -> updateDays(dayNumberPicker.value) }

            btnConfirm.setOnClickListener {
                dismiss()
                onPicker(selectedYear(), monthNumberPicker.value, dayNumberPicker.value)
            }
            btnCancel.setOnClickListener { dismiss() }
        }
    }

    private fun selectedYear(): Int =
        if (isYearAscending) binding.yearNumberPicker.value else years[binding.yearNumberPicker.value]

    /** Keeps the day within the length of the selected month. */
    private fun updateDays(day: Int) {
        val length = monthLength(selectedYear(), binding.monthNumberPicker.value)
        binding.dayNumberPicker.maxValue = length
        binding.dayNumberPicker.value = day.coerceIn(1, length)
    }

    private fun monthLength(year: Int, month: Int): Int =
        if (isShamsi) CalendarConverter.jalaliMonthLength(year, month)
        else GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)

    /** Today as [year, month, day] in the dialog's calendar. */
    private fun today(): IntArray {
        val now = Calendar.getInstance()
        val y = now.get(Calendar.YEAR)
        val m = now.get(Calendar.MONTH) + 1
        val d = now.get(Calendar.DAY_OF_MONTH)
        return if (isShamsi) CalendarConverter.convert(y, m, d) else intArrayOf(y, m, d)
    }

    private companion object {
        val SHAMSI_MONTHS = arrayOf(
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
        )
    }
}
