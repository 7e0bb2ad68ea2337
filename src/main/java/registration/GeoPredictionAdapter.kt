package registration

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.text.ActionClickListener
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel

/** The address suggestions of the street field; a tap hands the suggestion to listener. */
class GeoPredictionAdapter(val listener: (GeoPredictionModel) -> Any?) :
    ListAdapter<GeoPredictionModel, GeoPredictionAdapter.PredictionViewHolder>(PredictionDiff) {

    class PredictionViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionViewHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return PredictionViewHolder(text)
    }

    override fun onBindViewHolder(holder: PredictionViewHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.description.orEmpty()
        holder.text.setOnClickListener(ActionClickListener(6, this, item))
    }

    private object PredictionDiff : DiffUtil.ItemCallback<GeoPredictionModel>() {
        override fun areItemsTheSame(oldItem: GeoPredictionModel, newItem: GeoPredictionModel) = oldItem.placeId == newItem.placeId

        override fun areContentsTheSame(oldItem: GeoPredictionModel, newItem: GeoPredictionModel) = oldItem == newItem
    }
}
