/*
 * Opens a date dialog that starts at the held calendar's date and does not allow dates after the
 * current moment. The chosen date is written back into the calendar and then into the text field
 * as yyyy-MM-dd. Because the calendar keeps the last choice, reopening the dialog starts from that
 * date.
 */
package com.quateza.nrna.views.datepicker

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Build
import android.widget.DatePicker
import com.caltavan.kirimuang.views.ResourceIds
import com.quateza.nrna.views.AppTextField
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerHelper(private var textField: AppTextField) {
    private val calendar: Calendar?

    init {
        calendar = Calendar.getInstance()
    }

    fun showDatePicker(activity: Activity) {
        calendar?.let {
            val datePickerDialog: DatePickerDialog =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    DatePickerDialog(
                        activity, ResourceIds.DATE_PICKER_THEME, dateSetListener,
                        it[Calendar.YEAR],
                        it[Calendar.MONTH],
                        it[Calendar.DAY_OF_MONTH]
                    )
                } else {
                    DatePickerDialog(
                        activity, dateSetListener, it[Calendar.YEAR], it[Calendar.MONTH],
                        it[Calendar.DAY_OF_MONTH]
                    )
                }
            val datePicker: DatePicker = datePickerDialog.getDatePicker()
            // Caps selection at the current moment.
            datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
    }

    private val dateSetListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar?.set(Calendar.YEAR, year)
            // The dialog's month is zero-based, like Calendar.MONTH, so it is stored unchanged.
            calendar?.set(Calendar.MONTH, month)
            calendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDateText()
        }

    private fun updateDateText() {
        // Formats with the device's default locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        calendar?.let {
            textField.editTextView.setText(sdf.format(it.time))
        }
    }
}
