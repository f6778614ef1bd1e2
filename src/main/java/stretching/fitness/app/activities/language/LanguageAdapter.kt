/*
 * Adapter for LanguageView items that builds each view holder from the layout and holder class its
 * item type declares. New lists arrive through submitList, which diffs them against the current
 * contents and dispatches only the resulting updates. Language rows also get the action interface,
 * so taps reach the host.
 */
package stretching.fitness.app.activities.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class LanguageAdapter(private val actionInterface: LanguageActionInterface) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private lateinit var layoutInflater: LayoutInflater
	private val dataSet: MutableList<LanguageView> = mutableListOf()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		if (!::layoutInflater.isInitialized) {
			layoutInflater = LayoutInflater.from(parent.context)
		}
		// The view type is an adapterId, so any item carrying it supplies the layout and holder
		// class; first throws if none matches.
		val payload = dataSet.first { it.adapterId == viewType }
		val view = layoutInflater.inflate(payload.viewIdentifier, parent, false)
		// The item type declares its view holder class; build it through its (View) constructor
		val viewHolderInstance = payload.viewHolderProducer.getDeclaredConstructor(View::class.java)
		return viewHolderInstance.newInstance(view)
	}

	override fun getItemViewType(position: Int): Int = dataSet[position].adapterId

	override fun getItemCount(): Int = dataSet.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is LanguageViewHolder) {
			holder.bind(dataSet[position] as LanguageView.Language, actionInterface)
		} else if (holder is LanguageHeaderViewHolder) {
			holder.bind(dataSet[position] as LanguageView.Header)
		}
	}

	fun submitList(it: List<LanguageView>) {
		// The diff is calculated before dataSet is replaced, because the callback reads this same
		// list as its old list.
		LanguageDiffUtil(dataSet, it)
			.let { diffUtil ->
				DiffUtil.calculateDiff(diffUtil, true).apply {
					dataSet.clear()
					dataSet.addAll(it)
				}
			}
			.also { it.dispatchUpdatesTo(this) }
	}
}
