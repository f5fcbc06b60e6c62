/*
 * Shows a league division as a RecyclerView list of ranked player rows, with promotion and
 * demotion marker rows placed between them. Factory builds the first list from a division, padding
 * it with placeholder players, and the constructor strips a leading promotion or trailing demotion
 * marker. update() edits a copy of the current player, re-sorts and re-ranks the copy, reinserts
 * the markers, then diffs against the shown items before replacing them. setNewHighScore stores a
 * pending score on the current player's row, and the next bind of that row animates the score
 * counting up to it.
 */
package com.britetec.presentation.view.league

import androidx.recyclerview.widget.DiffUtil
import kf.AvatarCatalog
import com.britetec.domain.entities.DivisionEntity
import com.britetec.domain.entities.PlayerEntity
import com.britetec.flags.R
import databinding.ItemDemotionBinding
import databinding.ItemPlayerBinding
import databinding.ItemPromotionBinding
import league.CountAnimatorListener
import app.league.LeaderboardEntryComparator
import app.league.PlayerHighScoreComparator

class LeagueListState : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
	@JvmField
	val items: MutableList<LeagueItem>

	val tier: Int

	constructor(items: ArrayList<LeagueItem>, tier: Int) {
		this.items = items
		this.tier = tier

		// The items list must not be empty here, because trimEdges calls first() and last(), which
		// throw on an empty list.
		trimEdges()
	}

	override fun getItemCount(): kotlin.Int {
		return items.size
	}

	override fun getItemViewType(position: kotlin.Int): kotlin.Int {
		return when(items[position]) {
			is LeagueItem.Promotion -> ViewTypes.PROMOTION.value
			is LeagueItem.Demotion -> ViewTypes.DEMOTION.value
			is LeagueItem.PlayerItem -> ViewTypes.PLAYER.value
		}
	}

	override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: kotlin.Int) {
		when(holder) {
			is PlayerViewHolder -> {
				// An out-of-range position hides the row's content instead of throwing on the list
				// lookup below.
				if (position < 0 || position > items.lastIndex) {
					holder.binding.playerGroup.visibility = androidx.constraintlayout.widget.Group.GONE
					return
				}

				holder.binding.playerGroup.visibility = androidx.constraintlayout.widget.Group.VISIBLE

				val item = items[position] as LeagueItem.PlayerItem

				with(holder.binding) {
					val context = rootView.context
					playerRank.text = item.rank.toString()

					with(item.player) {
						// An avatarId of 0 marks a placeholder player made by Factory, so the row
						// shows the placeholder nickname and "?" in place of a score.
						if (avatarId != 0) {
							playerNickname.text = nickname
							playerHighscore.text = highScore.toString()
							// A zero score is shown in the error color in every tier except 0.
							playerHighscore.setTextColor(
								androidx.core.content.ContextCompat.getColor(context,
									if (highScore == 0 && tier != 0) R.color.error
									else R.color.dark
								)
							)
						} else {
							playerNickname.text = context.getString(R.string.leagues_empty_player_nickname)
							playerHighscore.text = "?"
						}

						avatarComponent.setAvatar(AvatarCatalog.Avatar[avatarId], false)

						rootView.setBackgroundColor(
							androidx.core.content.ContextCompat.getColor(
								context,
								if (currentPlayer) R.color.dark20 else R.color.complementary
							)
						)

						// Animates only when the pending score is above the stored one; the
						// duration is 75 ms per point, so going from 10 to 14 takes 300 ms.
						if (item.newHighscoreToAnimate != null && item.newHighscoreToAnimate!! > highScore) {
							val animator = android.animation.ValueAnimator
								.ofInt(highScore, item.newHighscoreToAnimate!!)
								.apply {
									duration = (75 * (item.newHighscoreToAnimate!! - highScore)).toLong()
									interpolator = android.view.animation.LinearInterpolator()

									addUpdateListener(
										CountAnimatorListener(holder)
									)
								}

							animator.start()
						}
					}
				}
			}
		}
	}

	/**
	 * Any type other than PLAYER or PROMOTION gets a demotion holder.
	 */
	override fun onCreateViewHolder(parent: android.view.ViewGroup, ViewType: kotlin.Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
		when(ViewType) {
			ViewTypes.PLAYER.value -> {
				return PlayerViewHolder(ItemPlayerBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false))
			}
			ViewTypes.PROMOTION.value -> {
				return PromotionViewHolder(ItemPromotionBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false))
			}
			else -> {
				return DemotionViewHolder(ItemDemotionBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false))
			}
		}
	}

	inner class PlayerViewHolder(val binding: ItemPlayerBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
	inner class PromotionViewHolder(binding: ItemPromotionBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
	inner class DemotionViewHolder(binding: ItemDemotionBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

	/**
	 * These values are returned by getItemViewType and matched again in onCreateViewHolder.
	 */
	enum class ViewTypes(val value: kotlin.Int) {
		PROMOTION(2),
		DEMOTION(3),
		PLAYER(1),
	}

	fun setNewHighScore(newScore: kotlin.Int) {
		// Returns without notifying if no row belongs to the current player.
		val player = items.firstOrNull { it is LeagueItem.PlayerItem && it.player.currentPlayer } as? LeagueItem.PlayerItem ?: return

		player.newHighscoreToAnimate = newScore

		notifyItemChanged(items.indexOf(player))
	}

	private fun trimEdges() {
		with(items) {
			// Removes at most one marker at each end: a promotion at the front and a demotion at
			// the back.
			if(first() is LeagueItem.Promotion) {
				removeAt(0)
			}

			if(last() is LeagueItem.Demotion) {
				removeAt(lastIndex)
			}
		}

		/**
		 * Handle promotion & demotion items here.
		 * First & last element must never be promo/demo
		 */
	}

	fun update(
		newScore: kotlin.Int,
		newAvatarId: kotlin.Int?,
		promotionsCount: kotlin.Int,
		newNickname: String?,
		demotionCount: kotlin.Int
	) {
		// Deep copy of the items
		val oldList = items.map { item ->
			when (item) {
				is LeagueItem.Demotion -> item
				is LeagueItem.Promotion -> item
				is LeagueItem.PlayerItem -> {
					// Copies each player so the edits below change the copies, while items stays
					// unchanged as the old side of the diff.
					LeagueItem.PlayerItem(
						item.id,
						item.player.copy(),
						item.rank,
						item.newHighscoreToAnimate
					)
				}
			}
		}.toMutableList()

		// Rows matched by ItemTypeFilter are dropped before sorting and are not carried into the
		// new list.
		oldList.removeAll { ItemTypeFilter.instance.invoke(it) == true }

		val currentPlayer =
			oldList.firstOrNull { it is LeagueItem.PlayerItem && it.player.currentPlayer }

		if(currentPlayer == null) {
			/**
			 * If player is not in the list, no need for the diff callback
			 */
			return
		} else {
			(currentPlayer as LeagueItem.PlayerItem).player.apply {
				if (newAvatarId != null) {
					avatarId = newAvatarId
				}

				newNickname?.also {
					nickname = it
				}

				highScore = newScore
			}
		}

		// Ranks are 1-based positions, assigned before the markers are inserted, so the markers
		// take no rank.
		val newList = oldList.sortedWith(LeaderboardEntryComparator()).toMutableList()

		newList.forEachIndexed { index, it ->
			if(it is LeagueItem.PlayerItem) {
				it.rank = index + 1
			}
		}

		// For example, with 10 players, promotionsCount 3 and demotionCount 8, Promotion goes to
		// index 3 and Demotion to index 8 of the 11-item list. With promotionsCount 0, Demotion
		// would instead go to index 7.
		var demotionIndex = demotionCount

		if(promotionsCount != 0) {
			/**
			 * Don't offset demotion items
			 * if promotion also exists
			 */
			newList.add(promotionsCount, LeagueItem.Promotion)
		} else {
			demotionIndex--
		}

		// No demotion marker is added when its index equals the list size, because it would land
		// after the last row.
		if(demotionIndex != newList.size) {
			/**
			 * Don't add democount if there is
			 * same amount of items as demotion
			 */
			newList.add(demotionIndex, LeagueItem.Demotion)
		}

		// The diff must be computed before items is cleared, since the callback compares the
		// adapter's current items with newList.
		val diffCallback = LeagueDiffCallback(this, newList)
		val result = DiffUtil.calculateDiff(diffCallback)

		items.clear()
		items.addAll(newList)
		trimEdges()
		result.dispatchUpdatesTo(androidx.recyclerview.widget.AdapterListUpdateCallback(this))
	}

	sealed class LeagueItem {
		data class PlayerItem(@JvmField val id: Int, @JvmField val player: PlayerEntity, @JvmField var rank: Int, @JvmField var newHighscoreToAnimate: Int?) : LeagueItem()
		object Promotion : LeagueItem()
		object Demotion : LeagueItem()

		object Factory {
			fun fromDivision(division: DivisionEntity): java.util.ArrayList<LeagueItem> {
				val players: Collection<PlayerEntity> = division.players
				// The count is clamped at 0, so a division holding more players than
				// playersQuantity gets no placeholders.
				val missingPlayers = (division.playersQuantity - division.players.size).coerceAtLeast(0)

				//Stub
				val stubs = List(missingPlayers) { PlayerEntity(avatarId = 0) }

				val sorted = (stubs + players).sortedWith(
					PlayerHighScoreComparator()
				)

				val items = java.util.ArrayList<LeagueItem>(sorted.size)

				var index = 0

				sorted.forEach {
					// The id is the zero-based position after sorting, and the rank is that
					// position plus one.
					items.add(PlayerItem(index, it, index + 1, null))
					++index
				}

				return items
			}
		}
	}
}
