/*
 * Wraps the result of an operation as an optional body plus an optional error code and message,
 * none of which is required. Success depends on the error code alone: success() is true exactly
 * when errorCode is null, whatever the body holds. The Companion's genericError builds a failed
 * response with code 500, and the static genericError forwards to it.
 */
package com.britetec.domain.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuizzResponse<T extends java.lang.Object> {
    @org.jetbrains.annotations.Nullable()
    private final T body;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer errorCode;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String errorMessage;
    @org.jetbrains.annotations.NotNull()
    public static final com.britetec.domain.entities.QuizzResponse.Companion Companion = new Companion();
    
    /**
     * Builds a response with all three fields null, which success() counts as a success even
     * though there is no body.
     */
    public QuizzResponse() {
        this(null, null, null);
    }
    
    public QuizzResponse(@org.jetbrains.annotations.Nullable()
    T body, @org.jetbrains.annotations.Nullable()
    java.lang.Integer errorCode, @org.jetbrains.annotations.Nullable()
    java.lang.String errorMessage) {
        super();
        this.body = body;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
    
    // The shorter forms that @JvmOverloads gives: the arguments left out are null.
    public QuizzResponse(@org.jetbrains.annotations.Nullable()
    T body) {
        this(body, null, null);
    }
    
    public QuizzResponse(@org.jetbrains.annotations.Nullable()
    T body, @org.jetbrains.annotations.Nullable()
    java.lang.Integer errorCode) {
        this(body, errorCode, null);
    }
    
    // Default-argument form: each set bit of mask replaces the matching argument with null.
    @SuppressWarnings("unchecked")
    public QuizzResponse(java.lang.Object body, java.lang.Integer errorCode, java.lang.String errorMessage, int mask, DefaultConstructorMarker marker) {
        // Bit 1 clears body, bit 2 clears errorCode and bit 4 clears errorMessage. For example,
        // mask 5 (1 + 4) nulls body and errorMessage but keeps errorCode.
        this((T) ((mask & 1) != 0 ? null : body), (mask & 2) != 0 ? null : errorCode, (mask & 4) != 0 ? null : errorMessage);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final T getBody() {
        return body;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getErrorCode() {
        return errorCode;
    }
    
    /**
     * A response carrying both a body and an error code counts as a failure, and a null body with
     * no code counts as a success.
     */
    public final boolean success() {
        return errorCode == null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getErrorMessage() {
        return errorMessage;
    }
    
    // The static form of Companion.genericError, as @JvmStatic gives it, for the Kotlin callers
    @org.jetbrains.annotations.NotNull()
    public static <T extends java.lang.Object>com.britetec.domain.entities.QuizzResponse<T> genericError() {
        return Companion.genericError();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final <T extends java.lang.Object>com.britetec.domain.entities.QuizzResponse<T> genericError() {
            // The body and message stay null, and the non-null code 500 makes success() return
            // false.
            return new QuizzResponse<>(null, Integer.valueOf(500), null);
        }
    }
}
