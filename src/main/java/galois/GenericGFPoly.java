/*
 * Represents a polynomial over a GaloisField with coefficients stored from the highest degree
 * down. They are normalized so the leading entry is nonzero, except for the zero polynomial, which
 * is held as {0}. Addition and subtraction are the same XOR of aligned coefficients. toString
 * writes each coefficient as a power of the field generator a.
 */
package galois;

public final class GenericGFPoly {
    public final int[] coefficients;
    public final GaloisField field;

    public GenericGFPoly(GaloisField field, int[] coefficients) {
        // An empty array has no degree and is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }

        // Normalizing here keeps getDegree and the zero checks valid: {0, 0, 5, 1} becomes {5, 1}
        // with degree 1, and {0, 0} becomes {0}. An array that needs no change is kept as given
        // rather than copied, so later writes by the caller show through.
        int coefficientsLength = coefficients.length;
        int firstNonZero;
        // strip leading zero coefficients
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            firstNonZero = 1;

            while(firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                ++firstNonZero;
            }

            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }

        this.field = field;
    }

    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        // GaloisField does not override equals, so only polynomials built on the same field
        // instance can be combined.
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (this.coefficients[0] == 0) {
            return other;
        } else if (other.coefficients[0] == 0) {
            return this;
        } else {
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }

            // Coefficients are aligned at the constant term: {1, 2, 3} plus {4, 5} copies the 1,
            // then XORs the rest to get {1, 6, 6}. Inputs of equal degree may cancel to leading
            // zeros, which the constructor strips.
            int[] sumDiff = new int[largerCoefficients.length];
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            for(int i = lengthDiff; i < largerCoefficients.length; ++i) {
                sumDiff[i] = (smallerCoefficients[i - lengthDiff]) ^ largerCoefficients[i];
            }

            return new GenericGFPoly(this.field, sumDiff);
        }
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    @Override
    public final String toString() {
        // Walks from the highest degree down to the constant; the term of degree d sits at index
        // length - 1 - d.
        StringBuilder result = new StringBuilder(8 * this.getDegree());
        for(int degree = this.getDegree(); degree >= 0; --degree) {
            int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }

                // A coefficient of 1 is left implicit except on the constant term; other
                // coefficients print as a power of a through the field's log table, so in FIELD_16
                // the polynomial {1, 3} prints as x + a^4.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = this.field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }

                // The constant term gets no x; degree 1 prints as x, and higher degrees as x^d.
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }

        return result.toString();
    }
}
