package util.bits;

import java.util.Arrays;

/**
 * A simple, fast array of bits, represented compactly by an underlying array of words.
 */
public final class BitArray implements Cloneable {
    public int size;
    public int[] bits;

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    // Leaves both fields unset; the caller assigns them.
    public BitArray(int unused) {
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    /**
     * Appends the least-significant bits, from value, in order from most-significant to
     * least-significant. For example, appending 6 bits from {@code 0xF0} will append bits
     * 1, 1, 0, 0, 0, 0 (in that order, with the first bit being the most-significant bit).
     *
     * @param value a source of least significant bits to append
     * @param numBits the number of least-significant bits, between 0 and 32 to append
     */
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    public final void ensureCapacity(int size) {
        if (size > bits.length * 32) {
            int[] newBits = new int[(size + 31) / 32];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    @Override
    public final Object clone() {
        int[] copiedBits = bits.clone();
        int copiedSize = size;
        BitArray copy = new BitArray(0);
        copy.bits = copiedBits;
        copy.size = copiedSize;
        return copy;
    }

    /**
     * @param i index of bit to return
     * @return {@code true} iff bit {@code i} is set
     */
    public final boolean getBit(int i) {
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public final int getByteSize(){
        return (size + 7) / 8;
    }

    /**
     * Overriding equals() to compare the contents of the array.
     *
     * @see Object#equals(Object)
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    /**
     * Overriding hashCode() to take content into account.
     *
     * @see Object#hashCode()
     */
    @Override
    public final int hashCode() {
        return 31 * size + Arrays.hashCode(bits);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(1 + size + size/8);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }
}
