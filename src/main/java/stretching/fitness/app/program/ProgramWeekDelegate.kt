/*
 * Builds a list adapter delegate that draws a ProgramPresentation.Week item as a row of day views,
 * with dividers between them, inside the binding's constraintView and arranged by its flow helper.
 * Each bind first clears the flow's references and removes the old day and divider views, then
 * inflates new ones, gives each a generated id and passes the ids to the flow in the order they
 * were added. Tapping a day's circle sends that ProgramDayItem to daySelectedListener.
 */
package stretching.fitness.app.program

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.elrono.show.repository.util.recycler.AdapterDelegate
import com.elrono.show.repository.util.recycler.adapterDelegateViewBinding

import stretching.fitness.app.program.databinding.ItemProgramSelectionWeekBinding

class ProgramWeekDelegate(
    private val daySelectedListener: (ProgramDayItem) -> Unit,
) {

    /**
     * This is a getter, so each read builds a new AdapterDelegate instance.
     */
    val delegate: AdapterDelegate<List<ProgramPresentation>> get() {
        return adapterDelegateViewBinding<ProgramPresentation.Week, ProgramPresentation, ItemProgramSelectionWeekBinding>(
            { layoutInflater, parent -> ItemProgramSelectionWeekBinding.inflate(layoutInflater, parent, false) }
        ) {
            // The inflater is made once per view holder and reused by every bind of that holder.
            val inflater = LayoutInflater.from(context)
            bind {
                // The flow is cleared before the old children are removed, so it never references
                // ids of views that are no longer in the layout.
                binding.flow.setReferencedIds(intArrayOf())
                // Keep only the first child; day and divider views are rebuilt on every bind
                if (binding.constraintView.childCount > 1) {
                    // Example: with 14 children this removes 13 views starting at index 1.
                    binding.constraintView.removeViews(1, binding.constraintView.childCount.dec())
                }
                val ids = mutableListOf<Int>()
                item.days.forEachIndexed { index, day ->
                    val view = inflater.inflate(
                        R.layout.item_program_day,
                        binding.constraintView,
                        false
                    )
                    // The flow finds views by id, so every day and divider needs its own generated
                    // id.
                    val viewId = View.generateViewId()
                    view.id = viewId
                    ids += viewId
                    val dayLabel = view.findViewById<TextView>(R.id.day_label)
                    val dayCircle = view.findViewById<FrameLayout>(R.id.activating_view)
                    // The day's label and circle, and the icon of the divider added after it, get
                    // the same state below, so each divider matches the day before it.
                    val todayViews = mutableListOf<View>(dayLabel, dayCircle)
                    dayCircle.setOnClickListener {
                        daySelectedListener.invoke(day)
                    }
                    binding.constraintView.addView(view)
                    // A divider follows each day except the last and except index 3. Example: with
                    // 7 days, dividers follow indices 0, 1, 2, 4 and 5.
                    if (item.days.size.dec() > index && index != 3) {
                        val line = inflater.inflate(
                            R.layout.item_program_divider,
                            binding.constraintView,
                            false
                        )
                        val lineId = View.generateViewId()
                        line.id = lineId
                        ids += lineId
                        val iconView = line.findViewById<ImageView>(R.id.divider_icon)
                        todayViews += iconView
                        binding.constraintView.addView(line)
                    }

                    // isCurrent is checked before isCompleted, so a day with both flags shows as
                    // activated. Completed days show as selected, and all other days get neither
                    // state.
                    if (day.isCurrent) {
                        todayViews.forEach {
                            it.isSelected = false
                            it.isActivated = true
                        }
                    } else if (day.isCompleted) {
                        todayViews.forEach {
                            it.isSelected = true
                            it.isActivated = false
                        }
                    } else {
                        todayViews.forEach {
                            it.isSelected = false
                            it.isActivated = false
                        }
                    }

                    dayLabel.text = day.dayOfWeek.toString()
                }
                // The ids are in the order they were added (day, divider, day, and so on), which
                // sets the order of views in the flow.
                binding.flow.setReferencedIds(ids.toIntArray())
            }
        }
    }
}
