/*
 * Both arguments are cast to PlayerEntity, so sorting items of any other type throws
 * ClassCastException; b's score is passed first to give descending order.
 */
package app.league;

import com.britetec.domain.entities.PlayerEntity;

import java.util.Comparator;

/** Orders players by high score, highest first. */
public final class PlayerHighScoreComparator<T> implements Comparator<T> {
        @Override
        public final int compare(T a, T b) {
            return kotlin.comparisons.ComparisonsKt.compareValues((Integer)((PlayerEntity)b).getHighScore(), (Integer)((PlayerEntity)a).getHighScore());
        }
    }
