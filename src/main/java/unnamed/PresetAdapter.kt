/*
 * Spinner adapter that keeps its own list of the presets and marks the row at selectedIndex as
 * selected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PresetModel

/**
 * Spinner adapter of the presets, showing each by name; selectedIndex is the one in use.
 */
class PresetAdapter : BaseAdapter() {
    private val presets = ArrayList<PresetModel>()
    var selectedIndex: Int = 0

    /**
     * Replaces all presets with those in data. Adding to or removing from data afterwards does not
     * change the adapter.
     */
    fun setData(data: List<PresetModel>) {
        presets.clear()
        presets.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = presets.size

    override fun getItem(position: Int): PresetModel = presets[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        (view as TextView).text = presets[position].name
        // Set on every bind, so a reused view does not keep another row's selected state. A new
        // selectedIndex shows only when rows are bound again.
        view.isSelected = position == selectedIndex
        return view
    }
}
