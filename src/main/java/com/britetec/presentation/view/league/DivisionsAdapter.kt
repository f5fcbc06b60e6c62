/*
 * Draws one row per entry of divisionsState. The row's position serves as the division number,
 * which fetches its icon and name from DivisionDefinition. The entry's state sets the lock icon,
 * opacity and background. Assigning a new list to divisionsState redraws every row.
 */
package com.britetec.presentation.view.league

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.britetec.flags.R
import databinding.ItemDivisionBinding

/**
 * The strip of the six divisions on the division screen (league_rank_rv): the ones the player has reached, the
 * current one highlighted, the others locked.
 */
class DivisionsAdapter : RecyclerView.Adapter<DivisionsAdapter.DivisionViewHolder>() {

    enum class DivisionState { LOCKED, UNLOCKED, CURRENT }

    /** One state per division, in division order (all locked until the screen sets them). */
    var divisionsState: MutableList<DivisionState> =
        MutableList(DivisionDefinition.values().size) { DivisionState.LOCKED }
        set(value) {
            // Only a new list triggers the redraw; changing entries of the current list in place
            // does not.
            field = value
            notifyDataSetChanged()
        }

    class DivisionViewHolder(val binding: ItemDivisionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = divisionsState.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DivisionViewHolder =
        DivisionViewHolder(ItemDivisionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DivisionViewHolder, position: Int) {
        // Position is the division number: position 2 reads SILVER and divisionsState[2].
        val division = DivisionDefinition.fromDivision(position)
        val state = divisionsState[position]
        val context = holder.binding.root.context
        with(holder.binding) {
            divisionIcon.setImageDrawable(ContextCompat.getDrawable(context, division.iconRes))
            divisionName.setText(division.nameRes)
            divisionLock.visibility = if (state == DivisionState.LOCKED) View.VISIBLE else View.GONE
            // UNLOCKED and CURRENT share full opacity and a hidden lock; only the background tells
            // CURRENT apart.
            root.alpha = if (state == DivisionState.LOCKED) 0.4f else 1f
            root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (state == DivisionState.CURRENT) R.color.dark20 else R.color.transparent
                )
            )
        }
    }
}
