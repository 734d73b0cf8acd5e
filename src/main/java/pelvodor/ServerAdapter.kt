/*
 * Binds a list of strings into server rows for a RecyclerView. Each row's title is a fixed label
 * plus the 1-based position, and its ping field shows the string at that position. A tap anywhere
 * on the row passes the row's position to the listener supplied by the caller.
 */
package pelvodor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.z3t.pelvodor.R

class ServerAdapter(
    private val dataList: List<String>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<ServerAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_server_of_list, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val items = dataList[position]
        // Position 0 is shown as 1, position 1 as 2, and so on.
        holder.itemTitle.text = "آمریکا ${position + 1}"
        holder.itemPing.text = items
        // The listener gets the position captured at bind time; the lint suppression above
        // silences the warning about capturing it.
        holder.itemContainer.setOnClickListener {
            listener(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Looks up the three row views once per holder so binding does not repeat findViewById.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemContainer: ConstraintLayout = view.findViewById(R.id.itemContainer)
        val itemTitle: TextView = view.findViewById(R.id.item_title)
        val itemPing: TextView = view.findViewById(R.id.itemPing)
    }
}
