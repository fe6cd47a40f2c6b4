/*
 * Keeps the checked set inside the adapter rather than in the recycled CheckBox rows, so check
 * state survives scrolling. setItems and setSelectedItems each replace their data and redraw every
 * row, and a key listed twice in the selection counts once.
 */
package sylatro.ua.atom.features.map.filter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import sylatro.ua.atom.helper.GlobalData

/**
 * One checkable row per vehicle type; a tap reports the type and its new state.
 */
class VehicleTypeListAdapter(
    private val onToggle: (type: String, isSelected: Boolean) -> Unit
) : RecyclerView.Adapter<VehicleTypeListAdapter.ViewHolder>() {

    private var items: List<String> = emptyList()
    private val selectedItems = mutableSetOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedItems(items: List<String>) {
        selectedItems.clear()
        selectedItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.checkBox) {
        val type = items[position]
        // A recycled box still holds the listener of its previous row. Binding type "b" with
        // isChecked = false would otherwise run the "a" listener, drop "a" from the set and report
        // a toggle for it.
        setOnCheckedChangeListener(null)
        text = GlobalData.getString(type)
        isChecked = type in selectedItems
        setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedItems.add(type) else selectedItems.remove(type)
            onToggle(type, isChecked)
        }
    }

    class ViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)
}
