package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel

/**
 * The headphone models of the AutoEQ picker, one name a row; a tap picks the model.
 */
class HeadphoneListAdapter : RecyclerView.Adapter<HeadphoneListAdapter.Holder>() {
    private val models = ArrayList<HeadPhoneModel>()
    var onItemClick: ((HeadPhoneModel) -> Unit)? = null
    @JvmField
    var selectedModel: HeadPhoneModel? = null

    class Holder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<HeadPhoneModel>) {
        models.clear()
        models.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = AppCompatTextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = models[position]
        holder.text.text = model.decryptedModelName
        holder.text.setOnClickListener { onItemClick?.invoke(model) }
    }

    override fun getItemCount(): Int = models.size
}
