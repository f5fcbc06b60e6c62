/*
 * Wraps an int error code as a value: equality, hash and text depend only on code, so two
 * instances holding the same code are equal and interchangeable as map keys.
 */
package quizz.error;

public final class QuizzErrorCode {
    public final int code;

    public QuizzErrorCode(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // A null argument fails instanceof, so equals(null) is false.
            return other instanceof QuizzErrorCode
                    ? this.code == ((QuizzErrorCode) other).code
                    : false;
        }
    }

    @Override
    public final String toString() {
        return "QuizzErrorCode(code=" + this.code + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }
}
