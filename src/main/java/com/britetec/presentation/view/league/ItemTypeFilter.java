/*
 * A Kotlin one-argument predicate that returns true only for league list items that are Promotion
 * or Demotion entries.
 */
package com.britetec.presentation.view.league;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ItemTypeFilter extends Lambda implements Function1 {
    /**
     * A single shared instance with arity 1 is enough, because the predicate keeps no state.
     */
    public static final ItemTypeFilter instance = new ItemTypeFilter(1);

    public ItemTypeFilter(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1) {
        LeagueListState.LeagueItem it = (LeagueListState.LeagueItem) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return (it instanceof LeagueListState.LeagueItem.Promotion) || (it instanceof LeagueListState.LeagueItem.Demotion);
    }
}
