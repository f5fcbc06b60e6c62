package com.britetec.presentation.viewmodel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import app.firestore.AnalyticsRepositoryImpl;
import app.firestore.CrashlyticsServiceImpl;
import app.firestore.DataStoreServiceImpl;
import app.firestore.RemoteConfigSourceImpl;
import app.firestore.StorageRepositoryImpl;
import app.repository.RemoteConfigSource;
import app.repository.SettingsStore;
import app.ui.animation.ActionCollector;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.UserEntity;
import com.britetec.presentation.base.BaseViewModel;
import events.Event;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.robolectric.RuntimeEnvironment;
import quizz.error.QuizzException;
import repository.AnalyticsSourceImpl;
import repository.CrashlyticsRepositoryImpl;
import repository.PerformanceRepositoryImpl;
import repository.PreferencesRepository;
import repository.RemoteConfigRepositoryImpl;

/** What the ViewModel tests share: the real settings and telemetry services, fakes of the others, event waits. */
public final class VmTestSupport {
    private VmTestSupport() {
    }

    public static SettingsStore settings() {
        return new DataStoreServiceImpl(new PreferencesRepository(RuntimeEnvironment.getApplication()));
    }

    // Initialized, as the app's start does: it serves the in-app defaults
    public static RemoteConfigSource remoteConfig() {
        RemoteConfigSource remoteConfig = new RemoteConfigSourceImpl(new RemoteConfigRepositoryImpl(settings()));
        remoteConfig.initializeRemoteConfig();
        return remoteConfig;
    }

    // The three services every ViewModel gets from the DI, as SingletonCImpl builds them
    public static <T extends BaseViewModel> T withTelemetry(T vm) {
        vm.setPerformanceService(new StorageRepositoryImpl(new PerformanceRepositoryImpl()));
        vm.setAnalyticsService(new AnalyticsRepositoryImpl(new AnalyticsSourceImpl()));
        vm.setCrashlyticsService(new CrashlyticsServiceImpl(new CrashlyticsRepositoryImpl(),
                new PreferencesRepository(RuntimeEnvironment.getApplication())));
        return vm;
    }

    public static UserEntity user() {
        return new UserEntity("token", "", ProviderEntity.ANONYMOUS, 0, false, false, 0, 0, 0, 0, 0, 0,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, "nick", 0, 0, 0, 0, 0,
                null, null, null, null, new ArrayList<>(), 0, 0, 0, 0, 0, 0, 0, null, 0, "uid");
    }

    // Runs a coroutine body as the screens launch it: on IO, its errors going to the given handler
    public static void launch(BaseViewModel vm, Function2<CoroutineScope, Continuation<? super Unit>, Object> body,
            Function1<QuizzException, Unit> onError) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO().plus(new ActionCollector(onError)),
                CoroutineStart.DEFAULT, body);
    }

    // Every event the LiveData delivers from now on
    public static <T> List<T> record(LiveData<? extends Event<? extends T>> liveData) {
        List<T> events = Collections.synchronizedList(new ArrayList<>());
        liveData.observeForever(event -> events.add(event.getContent()));
        return events;
    }

    // Runs the main looper until the list holds n events
    public static <T> List<T> await(List<T> events, int n) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (events.size() >= n) return events;
            Thread.sleep(5);
        }
        fail("expected " + n + " events, got " + events);
        return events;
    }

    // Runs the main looper until that event is delivered (events posted in a row may be merged into the last)
    public static <T> List<T> awaitEvent(List<T> events, Object event) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (events.contains(event)) return events;
            Thread.sleep(5);
        }
        fail("expected " + event + ", got " + events);
        return events;
    }

    /** A stand-in of a service interface: each method answers as told, and the calls are recorded. */
    public static final class Fake<T> {
        private final Map<String, Function<Object[], Object>> answers = new HashMap<>();
        public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
        private final Map<String, Object[]> lastArgs = Collections.synchronizedMap(new HashMap<>());
        private final T service;

        @SuppressWarnings("unchecked")
        public Fake(Class<T> type) {
            service = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                Object[] arguments = args == null ? new Object[0] : args;
                calls.add(method.getName());
                lastArgs.put(method.getName(), arguments);
                Function<Object[], Object> answer = answers.get(method.getName());
                if (answer == null) throw new UnsupportedOperationException(method.getName());
                return answer.apply(arguments);
            });
        }

        public Fake<T> on(String method, Function<Object[], Object> answer) {
            answers.put(method, answer);
            return this;
        }

        public Fake<T> returns(String method, Object value) {
            return on(method, args -> value);
        }

        public T get() {
            return service;
        }

        // The arguments of the last call of that method, without the continuation
        public List<Object> args(String method) {
            Object[] arguments = lastArgs.get(method);
            return arguments == null ? null : Arrays.asList(arguments).subList(0, arguments.length - 1);
        }
    }
}
