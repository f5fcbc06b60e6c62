/*
 * Holds a shared integer constant, ERROR_CODE_CANCELLED, set to 1000.
 */
package com.britetec.domain.entities;

public final class QuizzResponseKt {
    public static final int ERROR_CODE_CANCELLED = 1000;
}
