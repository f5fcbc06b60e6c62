/*
 * Tells DiffUtil how the items of an old LeagueListState relate to a new item list, so the league
 * list can be updated in place. Player rows are matched by id and compared only on the fields
 * listed below. Every other kind of item falls back to plain equality for both checks.
 */
package com.britetec.presentation.view.league;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueDiffCallback extends DiffUtil.Callback {
    public final LeagueListState oldState;
    public final List<LeagueListState.LeagueItem> newItems;

    public LeagueDiffCallback(LeagueListState oldState, List<LeagueListState.LeagueItem> newItems) {
        this.oldState = oldState;
        this.newItems = newItems;
    }

    // Old list size
    public int getOldListSize() {
        // Old positions index into the stored state's items and new positions into newItems; the
        // two lists are never swapped.
        return this.oldState.items.size();
    }

    // New list size
    public int getNewListSize() {
        return this.newItems.size();
    }

    // Whether both positions hold the same contents
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        LeagueListState.LeagueItem oldItem = this.oldState.items.get(oldItemPosition);
        LeagueListState.LeagueItem newItem = this.newItems.get(newItemPosition);
        // For players, only high score, avatar id, nickname and rank count, so a change in any
        // other player field does not rebind the row.
        if ((oldItem instanceof LeagueListState.LeagueItem.PlayerItem) && (newItem instanceof LeagueListState.LeagueItem.PlayerItem)) {
            LeagueListState.LeagueItem.PlayerItem oldPlayer = (LeagueListState.LeagueItem.PlayerItem) oldItem;
            LeagueListState.LeagueItem.PlayerItem newPlayer = (LeagueListState.LeagueItem.PlayerItem) newItem;
            return
                    (oldPlayer).player.getHighScore() == (newPlayer).player.getHighScore()
                            && (oldPlayer).player.getAvatarId() == (newPlayer).player.getAvatarId()
                            && Intrinsics.areEqual((oldPlayer).player.getNickname(), (newPlayer).player.getNickname())
                            && (oldPlayer).rank == (newPlayer).rank;
        }
        // Non-player pairs and mixed pairs are compared with equals.
        return Intrinsics.areEqual(newItem, oldItem);
    }

    // Whether both positions hold the same item
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        LeagueListState.LeagueItem oldItem = this.oldState.items.get(oldItemPosition);
        LeagueListState.LeagueItem newItem = this.newItems.get(newItemPosition);

        if ((oldItem instanceof LeagueListState.LeagueItem.PlayerItem) && (newItem instanceof LeagueListState.LeagueItem.PlayerItem)) {
            // The same id means the same player even after a rank change, which lets DiffUtil
            // report a move or change instead of a removal and an insertion.
            return ((LeagueListState.LeagueItem.PlayerItem) oldItem).id == ((LeagueListState.LeagueItem.PlayerItem) newItem).id;
        } else {
            return Intrinsics.areEqual(newItem, oldItem);
        }
    }
}
