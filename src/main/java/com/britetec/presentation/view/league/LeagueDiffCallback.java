package com.britetec.presentation.view.league;

import androidx.recyclerview.widget.m_2;

import java.util.List;

import mj.Intrinsics;
import mj.v_2;

public final class LeagueDiffCallback extends m_2.b_2 {
    public final LeagueListState oldState;
    public final v_2<List<LeagueListState.LeagueItem>> newItems;

    public LeagueDiffCallback(LeagueListState oldState, v_2<List<LeagueListState.LeagueItem>> newItems) {
        this.oldState = oldState;
        this.newItems = newItems;
    }

    // Old list size
    public int d() {
        return this.oldState.items.size();
    }

    // New list size
    public int c() {
        return this.newItems.a.size();
    }

    // Whether both positions hold the same contents
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        LeagueListState.LeagueItem oldItem = this.oldState.items.get(oldItemPosition);
        LeagueListState.LeagueItem newItem = this.newItems.a.get(newItemPosition);
        if ((oldItem instanceof LeagueListState.LeagueItem.PlayerItem) && (newItem instanceof LeagueListState.LeagueItem.PlayerItem)) {
            LeagueListState.LeagueItem.PlayerItem oldPlayer = (LeagueListState.LeagueItem.PlayerItem) oldItem;
            LeagueListState.LeagueItem.PlayerItem newPlayer = (LeagueListState.LeagueItem.PlayerItem) newItem;
            return
                    (oldPlayer).player.getHighScore() == (newPlayer).player.getHighScore()
                            && (oldPlayer).player.getAvatarId() == (newPlayer).player.getAvatarId()
                            && Intrinsics.a((oldPlayer).player.getNickname(), (newPlayer).player.getNickname())
                            && (oldPlayer).rank == (newPlayer).rank;
        }
        return Intrinsics.a(newItem, oldItem);
    }

    // Whether both positions hold the same item
    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        LeagueListState.LeagueItem oldItem = this.oldState.items.get(oldItemPosition);
        LeagueListState.LeagueItem newItem = this.newItems.a.get(newItemPosition);

        if ((oldItem instanceof LeagueListState.LeagueItem.PlayerItem) && (newItem instanceof LeagueListState.LeagueItem.PlayerItem)) {
            return ((LeagueListState.LeagueItem.PlayerItem) oldItem).id == ((LeagueListState.LeagueItem.PlayerItem) newItem).id;
        } else {
            return Intrinsics.a(newItem, oldItem);
        }
    }
}
