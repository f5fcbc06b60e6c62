/*
 * Runnable that pushes the retrieved league score into the list state, finds the current player's
 * row in playerLists and smooth-scrolls the end screen's list toward it. The found index is
 * written into the shared indexOfCurrent holder, where any other holder of that reference can read
 * it.
 */
package app.questions2;

import app.questions.QuestionEndPlayersRetrieved;
import app.questions.QuestionEndState;
import com.britetec.presentation.view.league.LeagueListState;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LeagueScrollTask implements Runnable {
    public final LeagueListState adapter;
    public final QuestionEndState result;
    public final int position;
    public final int offset;
    public final Ref.IntRef indexOfCurrent;
    public final List playerLists;
    public final QuestionEndFragment fragment;

    public LeagueScrollTask(LeagueListState adapter, QuestionEndState result, int position, int offset, Ref.IntRef indexOfCurrent, ArrayList playerLists, QuestionEndFragment fragment) {
        this.adapter = adapter;
        this.result = result;
        this.position = position;
        this.offset = offset;
        this.indexOfCurrent = indexOfCurrent;
        this.playerLists = playerLists;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int position = this.position;
        int offset = this.offset;
        LeagueListState adapter = this.adapter;
        QuestionEndState result = this.result;
        Ref.IntRef indexOfCurrent = this.indexOfCurrent;
        List playerLists = this.playerLists;
        QuestionEndFragment fragment = this.fragment;
        // result must be a QuestionEndPlayersRetrieved, otherwise the cast throws
        // ClassCastException; the list state is updated before the search runs.
        adapter.update(((QuestionEndPlayersRetrieved) result).score, null, position, null, offset);
        Iterator it = playerLists.iterator();

        int i = 0;
        while (true) {
            // Linear search for the first PlayerItem flagged as the current player; i ends at -1
            // when there is none.
            if (!it.hasNext()) {
                i = -1;
                break;
            } else {
                LeagueListState.LeagueItem leagueItem = (LeagueListState.LeagueItem) it.next();
                if (leagueItem instanceof LeagueListState.LeagueItem.PlayerItem
                        && ((LeagueListState.LeagueItem.PlayerItem) leagueItem).player.getCurrentPlayer()) {
                    break;
                }
                i++;
            }
        }

        // A missing current player maps to row 0; for index 5 the list scrolls to 3, and for index
        // 1 it clamps to 0.
        indexOfCurrent.element = i < 0 ? 0 : i;
        // Keep two rows above the current player visible
        fragment.getBinding().questionEndRv.smoothScrollToPosition(indexOfCurrent.element - 2 >= 0 ? indexOfCurrent.element - 2 : 0);
    }
}
