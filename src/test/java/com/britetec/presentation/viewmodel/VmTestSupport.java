package com.britetec.presentation.viewmodel;

import static app.firestore.ServiceTestKit.preferences;
import static app.firestore.ServiceTestKit.settings;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import app.firestore.AnalyticsRepositoryImpl;
import app.firestore.CrashlyticsServiceImpl;
import app.firestore.ServiceTestKit;
import app.repository.ErrorResponseFactory;
import app.firestore.StorageRepositoryImpl;
import app.repository.RemoteConfigSource;
import app.ui.animation.ActionCollector;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.QuizzResponse;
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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import quizz.error.QuizzException;
import repository.AnalyticsSourceImpl;
import repository.CrashlyticsRepositoryImpl;
import repository.PerformanceRepositoryImpl;

/**
 * What the ViewModel tests share: the real telemetry services, fakes of the others, the app's way to launch a
 * ViewModel body, event waits. Two fakes: Fake (one service, answers may change, any other call fails) and fake()
 * (answers given at once, one log of calls over several services, any other call answers empty).
 */
public final class VmTestSupport {
    /**
     * Static helpers only.
     */
    private VmTestSupport() {
    }

    // Initialized, as the app's start does: it serves the in-app defaults
    public static RemoteConfigSource remoteConfig() {
        RemoteConfigSource remoteConfig = ServiceTestKit.remoteConfig(settings());
        // Initialized before it is handed out, so reads get the in-app defaults.
        remoteConfig.initializeRemoteConfig();
        return remoteConfig;
    }

    // The three services every ViewModel gets from the DI, as SingletonCImpl builds them
    public static <T extends BaseViewModel> T withTelemetry(T vm) {
        vm.setPerformanceService(new StorageRepositoryImpl(new PerformanceRepositoryImpl()));
        vm.setAnalyticsService(new AnalyticsRepositoryImpl(new AnalyticsSourceImpl()));
        vm.setCrashlyticsService(new CrashlyticsServiceImpl(new CrashlyticsRepositoryImpl(), preferences()));
        return vm;
    }

    // Only the crash reporter, a fake that records into the calls
    public static <T extends BaseViewModel> T withReporter(T vm, Calls calls) {
        vm.setCrashlyticsService(fake(ErrorResponseFactory.class, calls));
        return vm;
    }

    public static UserEntity user() {
        return new UserEntity("token", "", ProviderEntity.ANONYMOUS, 0, false, false, 0, 0, 0, 0, 0, 0,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, "nick", 0, 0, 0, 0, 0,
                null, null, null, null, new ArrayList<>(), 0, 0, 0, 0, 0, 0, 0, null, 0, "uid");
    }

    public static UserEntity user(String nickname, int tickets, int ticketsVip, boolean pack, int division, int bestDivision,
                           Integer divisionNumber, int pricesGroup) {
        return new UserEntity("", "", ProviderEntity.ANONYMOUS, 40, pack, false, 0, 0, 0, 0, 0, 0,
                new ArrayList<>(Arrays.asList(1, 2)), new ArrayList<>(), new ArrayList<>(), 11, nickname, tickets,
                ticketsVip, 0, division, bestDivision, divisionNumber, null, null, null, new ArrayList<>(), pricesGroup,
                0, 0, 0, 0, 0, 0, null, 0, "uid");
    }

    // Runs a coroutine body as the screens launch it: on IO, its errors going to the given handler
    public static void launch(BaseViewModel vm, Function2<CoroutineScope, Continuation<? super Unit>, Object> body,
            Function1<QuizzException, Unit> onError) {
        // The collector is added to the IO context, so an exception thrown in the body reaches
        // onError.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO().plus(new ActionCollector(onError)),
                CoroutineStart.DEFAULT, body);
    }

    // Every event the LiveData delivers from now on
    public static <T> List<T> record(LiveData<? extends Event<? extends T>> liveData) {
        // Synchronized: events may be added while the test is reading the list.
        List<T> events = Collections.synchronizedList(new ArrayList<>());
        // observeForever needs no lifecycle owner, and the observer is never removed.
        liveData.observeForever(event -> events.add(event.getContent()));
        return events;
    }

    // Runs the main looper until the list holds n events
    public static <T> List<T> await(List<T> events, int n) throws InterruptedException {
        // 1000 rounds with a 5 ms sleep: at least about 5 s before failing.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // At least n: further events do not fail the wait.
            if (events.size() >= n) return events;
            Thread.sleep(5);
        }
        // fail() throws; the return only satisfies the compiler.
        fail("expected " + n + " events, got " + events);
        return events;
    }

    // Runs the main looper until that event is delivered (events posted in a row may be merged into the last)
    public static <T> List<T> awaitEvent(List<T> events, Object event) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Matched with equals, so the expected event must be equal to the delivered content,
            // not the same object.
            if (events.contains(event)) return events;
            Thread.sleep(5);
        }
        fail("expected " + event + ", got " + events);
        return events;
    }

    // The event the LiveData holds once it is of the given type (events posted from IO reach the main looper)
    public static <T> T await(LiveData<? extends Event<?>> data, Class<T> type) {
        // A 5 s wall-clock deadline, unlike the round count above.
        long end = System.currentTimeMillis() + 5000;
        Object content = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Event<?> event = data.getValue();
            // No event yet, or an event of another type, keeps the wait going.
            content = event == null ? null : event.getContent();
            // Only the value held at each poll is seen: an event replaced between two polls is
            // missed.
            if (type.isInstance(content)) return type.cast(content);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test.
                throw new AssertionError(e);
            }
        }
        fail("no " + type.getSimpleName() + ", last event: " + content);
        return null;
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
                // Object's methods run on the Fake itself: they are neither recorded nor need an
                // answer.
                if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                // A call without arguments comes with null; it is made an empty array so it can be
                // recorded and passed to the answer.
                Object[] arguments = args == null ? new Object[0] : args;
                calls.add(method.getName());
                lastArgs.put(method.getName(), arguments);
                Function<Object[], Object> answer = answers.get(method.getName());
                // An unanswered method fails the caller, but the call is recorded first.
                if (answer == null) throw new UnsupportedOperationException(method.getName());
                return answer.apply(arguments);
            });
        }

        public Fake<T> on(String method, Function<Object[], Object> answer) {
            // Answers are keyed by method name only: overloads share one answer, and a later
            // answer replaces an earlier one.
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
            // Drops the last argument, taken to be the continuation, so it is meant for suspend
            // methods; null if the method was never called.
            return arguments == null ? null : Arrays.asList(arguments).subList(0, arguments.length - 1);
        }
    }

    public interface Answer {
        /**
         * Unlike Function, an answer may throw a checked exception.
         */
        Object answer(Object[] args) throws Exception;
    }

    // The calls a fake received, each as [name, args...]
    public static final class Calls {
        public final List<Object[]> list = new CopyOnWriteArrayList<>();

        /**
         * The last call with that name wins; its arguments come without the name, or null if there
         * was none.
         */
        public Object[] last(String name) {
            Object[] found = null;
            for (Object[] call : list) {
                if (call[0].equals(name)) found = Arrays.copyOfRange(call, 1, call.length);
            }
            return found;
        }

        public boolean has(String name) {
            return last(name) != null;
        }
    }

    /**
     * A fake of a service interface: answers are given as (method name, value or Answer) pairs. A suspend call
     * without an answer succeeds with an empty QuizzResponse; any other call returns null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fake(Class<T> type, Calls calls, Object... answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            // A suspend method is recognised by a Continuation as its last argument, which is left
            // out of the record.
            boolean suspend = a.length > 0 && a[a.length - 1] instanceof Continuation;
            call.addAll(Arrays.asList(a).subList(0, suspend ? a.length - 1 : a.length));
            // Every call is recorded before it is answered, including toString and calls whose
            // answer then fails.
            calls.list.add(call.toArray());
            // Answers are read as flat (name, value) pairs; the first pair with a matching name
            // answers.
            for (int i = 0; i < answers.length; i += 2) {
                if (answers[i].equals(method.getName())) {
                    Object value = answers[i + 1];
                    // A plain value is returned as is, for a suspend call too, as its immediate
                    // result.
                    if (!(value instanceof Answer)) return value;
                    try {
                        return ((Answer) value).answer(a);
                    } catch (Exception e) {
                        // From a non-suspend call, a checked exception the method does not declare
                        // reaches the caller wrapped by the proxy as an
                        // UndeclaredThrowableException.
                        if (!suspend) throw e;
                        // A suspend call fails as Kotlin's would, also with a checked exception (QuizzException)
                        IntrinsicsKt.intercepted((Continuation<Object>) a[a.length - 1]).resumeWith(ResultKt.createFailure(e));
                        // Returning COROUTINE_SUSPENDED tells the caller that the result arrives
                        // through the continuation, which was just resumed with the failure.
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                }
            }
            // Without an answer of its own, toString gives the interface's simple name, which
            // keeps failure messages readable.
            if (method.getName().equals("toString")) return type.getSimpleName();
            return suspend ? new QuizzResponse<>() : null;
        });
    }
}
