/*
 * Date picker made of three wheel pickers for day, month and year, all backed by one Calendar.
 * applyColorScheme has to run before setup, because each wheel only creates its adapter in
 * setupView and ignores data and values until then. setup loads the optional date into the
 * calendar, fills each wheel and wires its callback to adjustCalendar, which moves the calendar by
 * the difference between picked and current value. Month and year changes then refill the day
 * wheel, since the number of days in the month may change.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import color.ColorOpacity
import com.talsano.surveys.IdRes
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date
import java.util.Locale

internal class MicroDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * "LLLL" gives the stand-alone full month name in the default locale.
     */
    private val monthFormat = SimpleDateFormat("LLLL", Locale.getDefault())

    private val baseCalendar = Calendar.getInstance().apply {
        set(2020, Calendar.JANUARY, 1)
    }

    // Localized month names, produced by stepping a calendar through one year
    private val monthNames = (1..12).map {
        // Formats first and then advances, so the list starts with January and holds twelve names
        // whose index matches the Calendar.MONTH value.
        monthFormat.format(baseCalendar.time).also {
            baseCalendar.add(MONTH, 1)
        }
    }

    /**
     * Holds the picked date; it changes only through setup and adjustCalendar.
     */
    var calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        private set

    private val dayWheel: MicroWheelPickerView
    private val monthWheel: MicroWheelPickerView
    private val yearWheel: MicroWheelPickerView
    private val overlay: View

    init {
        val view = View.inflate(context, LayoutIds.view_micro_date, this)
        dayWheel = view.findViewById(IdRes.view_micro_date_day_wheel)
        monthWheel = view.findViewById(IdRes.view_micro_date_month_wheel)
        yearWheel = view.findViewById(IdRes.view_micro_date_year_wheel)
        overlay = view.findViewById(IdRes.view_micro_date_overlay)
    }

    /**
     * Rebuilds the day list for the calendar's current month, e.g. 28 or 29 entries for February,
     * and reselects the calendar's day, which Calendar.add may have clamped.
     */
    private fun populateDayWheel() {
        val daysInMonth = calendar.getActualMaximum(DAY_OF_MONTH)
        val dayNames = (1..daysInMonth).map { it.toString() }
        dayWheel.setWheelData(dayNames)
        dayWheel.setNewValue(calendar.get(DAY_OF_MONTH).toString())
    }

    private fun setupDayWheel(onDaySelected: (String) -> Unit) {
        val daysInMonth = calendar.getActualMaximum(DAY_OF_MONTH)
        val dayNames = (1..daysInMonth).map { it.toString() }
        dayWheel.setWheelData(dayNames)
        dayWheel.setNewValue(calendar.get(DAY_OF_MONTH).toString())
        dayWheel.onValueChanged = { newDay -> onDaySelected(newDay) }
    }

    private fun setupMonthWheel(onMonthSelected: (String) -> Unit) {
        monthWheel.setWheelData(monthNames)
        monthWheel.setNewValue(monthNames[calendar.get(MONTH)])
        monthWheel.onValueChanged = { month -> onMonthSelected(month) }
    }

    private fun setupYearWheel(onYearSelected: (String) -> Unit) {
        val currentYear = Calendar.getInstance().get(YEAR)
        // 101 entries, from 80 years before the current year to 20 years after it.
        val yearsRange = (currentYear-80..currentYear+20).map { it.toString() }
        yearWheel.setWheelData(yearsRange)
        yearWheel.setNewValue(calendar.get(YEAR).toString())
        yearWheel.onValueChanged = { year -> onYearSelected(year) }
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        // Tints the overlay with the answer color at the date-picker overlay opacity; SRC_IN keeps
        // the drawable's own shape and replaces its color.
        overlay.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ColorOpacity.applyOpacity(colorScheme.answer, MicroColorControlOpacity.DatePickerOverlay.opacityValue),
            BlendModeCompat.SRC_IN
        )
        dayWheel.setupView(colorScheme)
        monthWheel.setupView(colorScheme)
        yearWheel.setupView(colorScheme)
    }

    fun setup(date: Date?) {
        // A null date keeps the calendar's current value, which starts as the current moment.
        date?.let {
            calendar.time = date
        }

        setupDayWheel { newDay -> adjustCalendar(calendar.get(DAY_OF_MONTH), newDay.toInt(), DAY_OF_MONTH) }
        // Month names map back to Calendar.MONTH by index; e.g. moving from January (0) to March
        // (2) adds 2 months, so Jan 31 becomes Mar 31, while Jan 31 to February clamps to the
        // month's last day, hence the day wheel is refilled.
        setupMonthWheel { month -> adjustCalendar(calendar.get(MONTH), monthNames.indexOf(month), MONTH).also { populateDayWheel() } }
        setupYearWheel { year -> adjustCalendar(calendar.get(YEAR), year.toInt(), YEAR).also { populateDayWheel() } }
    }

    // Moves the given calendar field by the difference between the new and the current value
    private fun adjustCalendar(valueToAdjust: Int, newValue: Int, calendarField: Int) {
        val difference = newValue - valueToAdjust
        // Using add rather than set lets Calendar keep the date valid by clamping the day when the
        // new month or year is shorter.
        calendar.add(calendarField, difference)
    }
}
