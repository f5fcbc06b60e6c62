/*
 * Cards-screen event carrying a list of SkuEntity values, compared and hashed by that list's
 * contents.
 */
package cards.events;

import com.britetec.domain.entities.SkuEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SkusRetrievedEvent extends CardsEvent {

    public final List<SkuEntity> skus;

    /**
     * No null check is made here; a null list still works with equals and toString, but hashCode
     * then throws NullPointerException.
     */
    public SkusRetrievedEvent(List<SkuEntity> list) {
        this.skus = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkusRetrievedEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.skus, ((SkusRetrievedEvent) obj).skus);
    }

    @Override
    public int hashCode() {
        return this.skus.hashCode();
    }

    @Override
    public String toString() {
        return "CardsSkusRetrieved(skus=" + this.skus + ")";
    }
}
