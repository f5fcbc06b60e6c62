package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StorageRepository {
    Object downloadFile(String path, Continuation<? super Unit> continuation);

    Object uploadFile(String path, Continuation<? super Unit> continuation);
}
