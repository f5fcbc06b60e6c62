package quizz.error;

import java.io.IOException;

public final class QuizzException extends IOException {
    public static final int DEFAULT_CODE = 0;
    public final QuizzErrorCode errorCode;
    public final String displayMessage;
    public final Integer statusCode;

    public QuizzException() {
        this(null, null, null, 15);
    }

    // Bits of defaults pick the default value: 1 errorCode, 2 displayMessage, 4 statusCode, 8 crashlyticsMessage
    public QuizzException(QuizzErrorCode errorCode, Integer statusCode, String crashlyticsMessage, int defaults) {
        super((defaults & 8) != 0 ? "" : crashlyticsMessage);
        this.errorCode = (defaults & 1) != 0 ? null : errorCode;
        this.displayMessage = (defaults & 2) != 0 ? "" : null;
        this.statusCode = (defaults & 4) != 0 ? null : statusCode;
    }

    public static final class Factory {
        public static QuizzException serverError() {
            return new QuizzException(
                    new QuizzErrorCode(500),
                    null,
                    "",
                    6
            );
        }
    }
}
