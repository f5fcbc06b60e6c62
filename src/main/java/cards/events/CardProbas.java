package cards.events;

import kotlin.jvm.internal.Intrinsics;

public final class CardProbas {
    public final float avatarsProba;
    public final Integer avatarsExc;
    public final int gemsMin;
    public final int gemsMax;
    public final int gemsExcMin;
    public final int gemsExcMax;
    public final int ticketsMin;
    public final int ticketsMax;
    public final int ticketsExcMin;
    public final int ticketsExcMax;

    public CardProbas(int gemsMin, int gemsMax, int gemsExcMin, int gemsExcMax, int ticketsMin, int ticketsMax, int ticketsExcMin, int ticketsExcMax, float avatarsProba, Integer avatarsExc) {
        this.gemsMin = gemsMin;
        this.gemsMax = gemsMax;
        this.gemsExcMin = gemsExcMin;
        this.gemsExcMax = gemsExcMax;
        this.ticketsMin = ticketsMin;
        this.ticketsMax = ticketsMax;
        this.ticketsExcMin = ticketsExcMin;
        this.ticketsExcMax = ticketsExcMax;
        this.avatarsProba = avatarsProba;
        this.avatarsExc = avatarsExc;
    }

    @Override
    public boolean equals(Object obj) {
        boolean avatarsProbaEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardProbas)) {
            return false;
        }
        CardProbas cardProbas = (CardProbas) obj;
        if (this.gemsMin != cardProbas.gemsMin) {
            return false;
        }
        if (this.gemsMax != cardProbas.gemsMax) {
            return false;
        }
        if (this.gemsExcMin != cardProbas.gemsExcMin) {
            return false;
        }
        if (this.gemsExcMax != cardProbas.gemsExcMax) {
            return false;
        }
        if (this.ticketsMin != cardProbas.ticketsMin) {
            return false;
        }
        if (this.ticketsMax != cardProbas.ticketsMax) {
            return false;
        }
        if (this.ticketsExcMin != cardProbas.ticketsExcMin) {
            return false;
        }
        if (this.ticketsExcMax != cardProbas.ticketsExcMax) {
            return false;
        }
        if (Float.compare(this.avatarsProba, cardProbas.avatarsProba) == 0) {
            avatarsProbaEqual = true;
        } else {
            avatarsProbaEqual = false;
        }
        if (!avatarsProbaEqual) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarsExc, cardProbas.avatarsExc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int intsHash = androidx.activity.h_2.w(this.ticketsExcMax, androidx.activity.h_2.w(this.ticketsExcMin, androidx.activity.h_2.w(this.ticketsMax, androidx.activity.h_2.w(this.ticketsMin, androidx.activity.h_2.w(this.gemsExcMax, androidx.activity.h_2.w(this.gemsExcMin, androidx.activity.h_2.w(this.gemsMax, Integer.hashCode(this.gemsMin) * 31, 31), 31), 31), 31), 31), 31), 31);
        int hashCode = Float.hashCode(this.avatarsProba);
        int i = (intsHash + hashCode) * 31;
        Integer num = this.avatarsExc;
        return i + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        return "CardProbas(gemsMin=" + this.gemsMin + ", gemsMax=" + this.gemsMax + ", gemsExcMin=" + this.gemsExcMin
                + ", gemsExcMax=" + this.gemsExcMax + ", ticketsMin=" + this.ticketsMin + ", ticketsMax=" + this.ticketsMax
                + ", ticketsExcMin=" + this.ticketsExcMin + ", ticketsExcMax=" + this.ticketsExcMax
                + ", avatarsProba=" + this.avatarsProba + ", avatarsExc=" + this.avatarsExc + ")";
    }
}
