package com.britetec.presentation.view.league;

import mj.Lambda;
import mj.Intrinsics;
import lj.Function1;

public final class ItemTypeFilter extends Lambda implements Function1 {
    public static final ItemTypeFilter instance = new ItemTypeFilter(1);

    public ItemTypeFilter(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1) {
        LeagueListState.LeagueItem it = (LeagueListState.LeagueItem) p1;
        Intrinsics.f(it, "it");
        return (it instanceof LeagueListState.LeagueItem.SeparatorItem) || (it instanceof LeagueListState.LeagueItem.HeaderItem);
    }
}
