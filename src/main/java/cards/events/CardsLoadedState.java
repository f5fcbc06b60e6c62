package cards.events;

import com.britetec.domain.entities.UserEntity;

/** The cards screen's data: the user, and the seconds until the video of card 1 and of card 2 gives one (0 = now). */
public final class CardsLoadedState extends CardsEvent {
    public final UserEntity user;
    public final Integer chest1Ready;
    public final Integer chest2Ready;

    public CardsLoadedState(UserEntity user, Integer chest1Ready, Integer chest2Ready) {
        this.user = user;
        this.chest1Ready = chest1Ready;
        this.chest2Ready = chest2Ready;
    }
}
