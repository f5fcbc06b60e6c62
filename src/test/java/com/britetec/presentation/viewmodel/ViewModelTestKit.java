package com.britetec.presentation.viewmodel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import app.repository.ErrorResponseFactory;
import app.ui.animation.ActionCollector;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.britetec.presentation.base.BaseViewModel;
import events.Event;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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

// Small fakes of the service interfaces, and the app's way to launch a ViewModel body, for the ViewModel tests
public final class ViewModelTestKit {
    private ViewModelTestKit() {
    }

    public interface Answer {
        Object answer(Object[] args) throws Exception;
    }

    // The calls a fake received, each as [name, args...]
    public static final class Calls {
        public final List<Object[]> list = new CopyOnWriteArrayList<>();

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
            boolean suspend = a.length > 0 && a[a.length - 1] instanceof Continuation;
            call.addAll(Arrays.asList(a).subList(0, suspend ? a.length - 1 : a.length));
            calls.list.add(call.toArray());
            for (int i = 0; i < answers.length; i += 2) {
                if (answers[i].equals(method.getName())) {
                    Object value = answers[i + 1];
                    if (!(value instanceof Answer)) return value;
                    try {
                        return ((Answer) value).answer(a);
                    } catch (Exception e) {
                        if (!suspend) throw e;
                        // A suspend call fails as Kotlin's would, also with a checked exception (QuizzException)
                        IntrinsicsKt.intercepted((Continuation<Object>) a[a.length - 1]).resumeWith(ResultKt.createFailure(e));
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                }
            }
            if (method.getName().equals("toString")) return type.getSimpleName();
            return suspend ? new QuizzResponse<>() : null;
        });
    }

    public static <T extends BaseViewModel> T withReporter(T vm, Calls calls) {
        vm.setCrashlyticsService(fake(ErrorResponseFactory.class, calls));
        return vm;
    }

    // As the screens launch a ViewModel body: on the IO dispatcher, failures to the error handler
    public static void launch(BaseViewModel vm, Function1<QuizzException, Unit> onError,
                       Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO().plus(new ActionCollector(onError)),
                CoroutineStart.DEFAULT, block);
    }

    // The event the LiveData holds once it is of the given type (events posted from IO reach the main looper)
    public static <T> T await(LiveData<? extends Event<?>> data, Class<T> type) {
        long end = System.currentTimeMillis() + 5000;
        Object content = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Event<?> event = data.getValue();
            content = event == null ? null : event.getContent();
            if (type.isInstance(content)) return type.cast(content);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no " + type.getSimpleName() + ", last event: " + content);
        return null;
    }

    public static UserEntity user(String nickname, int tickets, int ticketsVip, boolean pack, int division, int bestDivision,
                           Integer divisionNumber, int pricesGroup) {
        return new UserEntity("", "", ProviderEntity.ANONYMOUS, 40, pack, false, 0, 0, 0, 0, 0, 0,
                new ArrayList<>(Arrays.asList(1, 2)), new ArrayList<>(), new ArrayList<>(), 11, nickname, tickets,
                ticketsVip, 0, division, bestDivision, divisionNumber, null, null, null, new ArrayList<>(), pricesGroup,
                0, 0, 0, 0, 0, 0, null, 0, "uid");
    }
}
