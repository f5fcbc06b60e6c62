package app.repository;

import com.britetec.domain.entities.QuizzResponse;

import kotlin.coroutines.Continuation;

public interface ErrorResponseFactory {
    QuizzResponse failure(String message);

    QuizzResponse fromError(Throwable error);

    Object fetchResponse(Continuation<? super QuizzResponse> continuation);
}
