package league

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.britetec.flags.R

/**
 * Counts the player's row up to the new high score on the division board (LeagueListState, item_player): each
 * animation step shows the animated value in the row's high score.
 */
class CountAnimatorListener(private val holder: RecyclerView.ViewHolder) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        holder.itemView.findViewById<TextView>(R.id.player_highscore).text = animation.animatedValue.toString()
    }
}
