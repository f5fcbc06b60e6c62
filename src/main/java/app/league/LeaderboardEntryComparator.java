/*
 * Compares values of any type T by turning each into an Integer score and passing the two scores
 * to Kotlin's compareValues with their order swapped.
 */
package app.league;

import com.britetec.presentation.view.league.LeagueListState;

import java.util.Comparator;

/** Orders league entries by the player's high score, highest first; entries without a player count as 0. */
public final class LeaderboardEntryComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // b's score goes first to reverse the natural order: with a scoring 10 and b scoring 25,
        // compareValues(25, 10) is positive, so b sorts ahead of a.
        return kotlin.comparisons.ComparisonsKt.compareValues(
                (Integer)(
                        (b instanceof LeagueListState.LeagueItem.PlayerItem ?
                                ((LeagueListState.LeagueItem.PlayerItem)b).player.getHighScore() :
                                0)
                ),
                (Integer)(
                        (a instanceof LeagueListState.LeagueItem.PlayerItem ?
                                ((LeagueListState.LeagueItem.PlayerItem)a).player.getHighScore() :
                                0)
                )
        );
    }
}
