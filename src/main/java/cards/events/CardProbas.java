/*
 * Immutable holder of ten values: a min and max for gems and for tickets, a second Exc min and max
 * pair for each, a float avatarsProba and a nullable Integer avatarsExc. The componentN accessors
 * follow constructor order, which puts avatarsProba and avatarsExc last although they are declared
 * first, so destructuring code must follow that order. equals, hashCode and toString walk the
 * fields in that same constructor order.
 */
package cards.events;

import kotlin.jvm.internal.Intrinsics;

public final class CardProbas {
    public final float avatarsProba;
    /**
     * May be null; equals compares it null-aware and hashCode counts a null as 0.
     */
    public final Integer avatarsExc;
    public final int gemsMin;
    public final int gemsMax;
    public final int gemsExcMin;
    public final int gemsExcMax;
    public final int ticketsMin;
    public final int ticketsMax;
    public final int ticketsExcMin;
    public final int ticketsExcMax;

    /**
     * Values are stored without checks, so a gemsMin above gemsMax or an avatarsProba outside 0 to
     * 1 is kept as given; callers own the validity of the ranges.
     */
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

    // The data-class components, in the constructor's order (Kotlin destructures the probas)
    public final int component1() { return gemsMin; }
    public final int component2() { return gemsMax; }
    public final int component3() { return gemsExcMin; }
    public final int component4() { return gemsExcMax; }
    public final int component5() { return ticketsMin; }
    public final int component6() { return ticketsMax; }
    public final int component7() { return ticketsExcMin; }
    public final int component8() { return ticketsExcMax; }
    public final float component9() { return avatarsProba; }
    public final Integer component10() { return avatarsExc; }

    /**
     * Compares the eight ints one by one in constructor order and returns false at the first
     * mismatch, then checks the float and finally the boxed Integer.
     */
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
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f apart,
        // matching Float.hashCode so equal objects always hash alike.
        if (Float.compare(this.avatarsProba, cardProbas.avatarsProba) == 0) {
            avatarsProbaEqual = true;
        } else {
            avatarsProbaEqual = false;
        }
        if (!avatarsProbaEqual) {
            return false;
        }
        // Null-aware comparison: two null avatarsExc values are equal, and a null never equals a
        // number.
        if (!Intrinsics.areEqual(this.avatarsExc, cardProbas.avatarsExc)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight ints, then avatarsProba, then avatarsExc, multiplying the running value by
     * 31 before each addition; overflow simply wraps. With every int 0, avatarsProba 0.0f and
     * avatarsExc 5 the result is 5.
     */
    @Override
    public int hashCode() {
        int intsHash = Integer.hashCode(this.gemsMin);
        for (int value : new int[]{this.gemsMax, this.gemsExcMin, this.gemsExcMax, this.ticketsMin, this.ticketsMax, this.ticketsExcMin, this.ticketsExcMax}) {
            intsHash = intsHash * 31 + Integer.hashCode(value);
        }
        intsHash *= 31;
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
