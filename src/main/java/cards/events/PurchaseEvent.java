/*
 * Cards-screen event holding a non-null UserEntity; the constructor throws on null.
 */
package cards.events;

import com.britetec.domain.entities.UserEntity;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseEvent extends CardsEvent {

    public final UserEntity user;

    public PurchaseEvent(UserEntity userEntity) {
        Intrinsics.checkNotNullParameter(userEntity, "user");
        this.user = userEntity;
    }

    /**
     * Unlike the card events, the user is compared with equals, so events for distinct but equal
     * UserEntity objects match, and hashCode follows the user's hash to stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((PurchaseEvent) obj).user);
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public String toString() {
        return "CardsPurchase(user=" + this.user + ")";
    }
}
