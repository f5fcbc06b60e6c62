/*
 * Stateless league-end event used through a single shared instance.
 */
package league;

import org.jetbrains.annotations.NotNull;

public final class LeagueEndDismissed extends LeagueEndEvent {

    @NotNull
    public static final LeagueEndDismissed instance = new LeagueEndDismissed();
}
