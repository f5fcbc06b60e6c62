package app.repository;

import androidx.fragment.app.u_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SignInLauncher {
    Object launchSignIn(String id, u_2 host, Continuation<? super Unit> continuation);
}
