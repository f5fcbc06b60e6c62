/*
 * Builds a binary Galois field from a primitive polynomial by precomputing powers of 2 and their
 * logarithms, then multiplies elements by adding logs. Six fixed fields are provided as constants.
 */
package galois;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256_ZERO_BASE = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256_ONE_BASE = new GaloisField(301, 256, 1);
    public final int size;
    public final int primitivePoly;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        int x;
        this.primitivePoly = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        x = 1;
        // Each step doubles x and reduces it by the polynomial once it reaches size. In FIELD_16
        // with 19, x runs 1, 2, 4, 8; then 16 becomes (16 XOR 19) AND 15 = 3, so expTable[4] is 3.
        for(int i = 0; i < size; ++i) {
            this.expTable[i] = x;
            x <<= 1; // x = 2x
            if(x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }

        // Stopping at size - 2 keeps every log within 0 to size - 2; logTable[0] is left at 0,
        // which is why multiply handles zero separately.
        for(int i = 0; i < size - 1; ++i) {
            this.logTable[this.expTable[i]] = i;
        }

        this.zero = new GenericGFPoly(this, new int[]{0});
        // the constant one polynomial is built but not kept
        new GenericGFPoly(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        if(a != 0 && b != 0) {
            // Exponents wrap modulo size - 1. In FIELD_16, multiply(2, 8) adds logs 1 and 3 and
            // returns expTable[4] = 3.
            int logSum = this.logTable[a] + this.logTable[b];
            logSum %= this.size - 1;
            return this.expTable[logSum];
        } else {
            return 0;
        }
    }

    /**
     * FIELD_16 prints as GF(0x13,16).
     */
    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitivePoly) + "," + this.size + ')';
    }
}
