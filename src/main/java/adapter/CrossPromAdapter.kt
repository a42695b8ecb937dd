package adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The pages of a cross-promoted app's landing: pageCount of them (the callers read it from the
 * landing's pagesize.txt), repeated without end so the list can open in the middle (position 1000).
 * The landing's pictures are not in the recovered sources, so each item names its app and page.
 */
class CrossPromAdapter(private val packageName: String, private val pageCount: Int) :
    RecyclerView.Adapter<CrossPromAdapter.Holder>() {

    class Holder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = AppCompatTextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Holder(text)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = "$packageName ${position % pageCount + 1}/$pageCount"
    }

    /** A page count of 0 or below (pagesize.txt may say so) leaves the list empty. */
    override fun getItemCount(): Int = if (pageCount > 0) Int.MAX_VALUE else 0
}
