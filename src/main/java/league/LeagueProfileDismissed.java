/*
 * Stateless profile event used through one shared instance.
 */
package league;

import org.jetbrains.annotations.NotNull;

public final class LeagueProfileDismissed extends LeagueProfileEvent {

    @NotNull
    public static final LeagueProfileDismissed instance = new LeagueProfileDismissed();
}
