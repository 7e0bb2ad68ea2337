package app.accounts

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI

/**
 * The saved accounts of the account chooser, one username a row. A tap selects the row's account
 * and hands it to onClick.
 */
class ChooseUserAdapter(private val onClick: (ChooseUserAccountUI) -> Unit) :
    ListAdapter<ChooseUserAccountUI, ChooseUserAdapter.AccountViewHolder>(AccountDiff) {

    var selectedAccount: ChooseUserAccountUI? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class AccountViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return AccountViewHolder(text)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = getItem(position)
        holder.text.text = account.username
        holder.text.isSelected = account.username == selectedAccount?.username
        holder.text.setOnClickListener {
            selectedAccount = account
            onClick(account)
        }
    }

    private object AccountDiff : DiffUtil.ItemCallback<ChooseUserAccountUI>() {
        override fun areItemsTheSame(oldItem: ChooseUserAccountUI, newItem: ChooseUserAccountUI) = oldItem.username == newItem.username

        override fun areContentsTheSame(oldItem: ChooseUserAccountUI, newItem: ChooseUserAccountUI) = oldItem == newItem
    }
}
