/*
 * Robolectric tests of QuestionsViewModel, using Proxy-based fakes that answer by method name and
 * throw for every other method. A four-flag AvatarCatalog is installed before each test. load()
 * runs InitQuestionsContinuation to completion with runBlocking and then drains the main looper,
 * so LiveData values are readable afterwards. The tests cover question generation from flag
 * properties, refusal when spendEnergy fails, a failed lesson load after a good one, and answer
 * counting. They also check the arguments finishQuestions sends to quizFinished and the rewards it
 * builds.
 */
package com.britetec.presentation.viewmodel.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import app.questions.InitQuestionsContinuation;
import app.questions.QuestionEndRewardsSent;
import app.questions.QuestionWelcomeRetry;
import app.questions.QuestionWelcomeStarted;
import app.questions.QuestionsError;
import app.questions.QuestionsLessonRetrieved;
import app.questions.QuestionsNextClicked;
import app.questions.QuestionsQuestionAnswered;
import app.questions.QuestionsRetryClicked;
import app.repository.ContentRepository;
import app.repository.DivisionRepository;
import app.repository.ErrorResponseFactory;
import app.repository.RemoteConfigSource;
import app.repository.ServerTimeRepository;
import app.repository.SettingsStore;
import app.repository.UserRepository;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.LessonType;
import com.britetec.domain.entities.ProviderEntity;
import com.britetec.domain.entities.QuestionEntity;
import com.britetec.domain.entities.QuestionType;
import com.britetec.domain.entities.QuizFinishedEntity;
import com.britetec.domain.entities.QuizzResponse;
import com.britetec.domain.entities.UserEntity;
import com.britetec.presentation.view.questions.QuizzType;
import events.Event;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kf.Answer;
import kf.AnswerOption;
import kf.AnswerProperty;
import kf.AvatarCatalog;
import kf.ImageAnswer;
import kf.TextAnswer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionsViewModelTest {

    // A fake service: answers the calls it knows by name, refuses the others
    interface Answers {
        /**
         * For a method without parameters, Proxy passes null as args.
         */
        Object answer(String method, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Answers answers) {
        // Proxy also routes toString, equals and hashCode through this handler, so a fake that
        // does not answer them throws.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answers.answer(method.getName(), args));
    }

    /**
     * Returning Object lets this be used as a value in switch arms and ternaries even though it
     * always throws.
     */
    private static Object refuse(String method) {
        throw new UnsupportedOperationException(method);
    }

    /**
     * energyLeft decides whether spendEnergy succeeds, energySpent counts its calls, and
     * quizFinished keeps the last arguments passed to quizFinished.
     */
    private boolean energyLeft = true;
    private int energySpent;
    private Object[] quizFinished;
    private final UserEntity user = new UserEntity("", "", ProviderEntity.ANONYMOUS, 0, false, false, 5, 0, 0, 0, 0, 0,
            new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 1, "", 0, 0, 0, 0, 0, null, null, null, null,
            new ArrayList<>(), 0, 0, 0, 0, 0, 0, 0, null, 0, "uid");
    // Flags 1..4 (4 without a map) in a three-question lesson
    private final LessonEntity lesson = new LessonEntity(7, 0, 1, LessonType.CLASSIC, 0, null,
            List.of(new QuestionEntity(QuestionType.GUESS_WORDS, null, List.of(), -1, -1),
                    new QuestionEntity(QuestionType.GUESS_IMAGES, null, List.of(), -1, -1),
                    new QuestionEntity(QuestionType.ALTERNATIVE_IMAGE, null, List.of(), -1, -1)),
            List.of(), List.of(1, 2, 3, 4), 0, false, List.of(0, 1, 2));
    private QuestionsViewModel vm;

    @Before
    public void setUp() {
        // Flags 1 to 4 each get a text property 0 and an image property 1; only flags 1 to 3 also
        // get property 2.
        List<AvatarCatalog.Entry> flags = new ArrayList<>();
        for (int id = 1; id <= 4; id++) {
            List<Answer> answers = new ArrayList<>(List.of(new AnswerOption(0, List.of(new TextAnswer(id))),
                    new AnswerProperty(1, List.of(new ImageAnswer(id, id)))));
            if (id != 4) answers.add(new AnswerProperty(2, List.of(new ImageAnswer(id, id, id, id))));
            flags.add(new AvatarCatalog.Entry(id, answers));
        }
        // The catalog is static, so it is replaced before every test.
        AvatarCatalog.avatars = flags;
        UserRepository users = fake(UserRepository.class, (m, a) -> switch (m) {
            case "getCachedUser" -> user;
            case "spendEnergy" -> {
                energySpent++;
                yield energyLeft ? new QuizzResponse<>(4) : QuizzResponse.genericError();
            }
            case "quizFinished" -> {
                quizFinished = a;
                // The reply's first value, 12, is checked later as the gems, and its third value
                // is the size of the learned list at args[6].
                yield new QuizzResponse<>(new QuizFinishedEntity(12, 5, ((List<?>) a[6]).size()));
            }
            default -> refuse(m);
        });
        // Only lesson 7 exists; any other id gets a generic error, which load(8) relies on.
        ContentRepository content = fake(ContentRepository.class,
                (m, a) -> !m.equals("getLesson") ? refuse(m)
                        : a[0].equals(7) ? new QuizzResponse<>(lesson) : QuizzResponse.genericError());
        SettingsStore settings = fake(SettingsStore.class, (m, a) -> m.equals("getBoosterDate") ? 0L : refuse(m));
        vm = new QuestionsViewModel(content, users, fake(ServerTimeRepository.class, (m, a) -> refuse(m)), settings,
                fake(DivisionRepository.class, (m, a) -> refuse(m)), fake(RemoteConfigSource.class, (m, a) -> refuse(m)));
        // The error reporter is replaced with a fake that returns null for every call, so
        // reporting paths do not throw.
        vm.crashlyticsService = fake(ErrorResponseFactory.class, (m, a) -> null);
    }

    // Loads the lesson as the questions screen does: the body of InitQuestionsContinuation
    private void load() throws InterruptedException {
        load(7);
    }

    private void load(int lessonId) throws InterruptedException {
        vm.timelineSize = 1; // the course
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new InitQuestionsContinuation(vm, QuizzType.LESSON, false, lessonId, 3, false));
        // Runs work posted to the main thread during the load before the tests read LiveData.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object last(LiveData<? extends Event<?>> data) {
        // Returns the content of the latest event only, or null when nothing has been emitted.
        return data.getValue() == null ? null : data.getValue().getContent();
    }

    @Test
    public void aLessonQuizLoadsItsQuestionsWithTheirRightAnswerAmongTheOptions() throws Exception {
        load();
        LessonEntity loaded = ((QuestionsLessonRetrieved) last(vm.events)).getLessonEntity();
        assertEquals(3, loaded.getQuestions().size());
        assertEquals(3, loaded.getStars());
        for (QuestionEntity q : loaded.getQuestions()) {
            List<Integer> options = new ArrayList<>(q.getFalseAnswers());
            options.add(q.getRightAnswer());
            assertFalse(q.getFalseAnswers().isEmpty());
            assertFalse(q.getFalseAnswers().contains(q.getRightAnswer()));
            assertNotEquals(q.getQuestionPropertyId(), q.getAnswerPropertyId());
            for (int id : options) {
                // each option has both properties shown: flag 4, without a map, is never asked with one
                assertNotNull(AvatarCatalog.find(id).property(q.getQuestionPropertyId()));
                assertNotNull(AvatarCatalog.find(id).property(q.getAnswerPropertyId()));
            }
        }
        // GUESS_WORDS is expected to become a CLASSIC question answered by the text property 0.
        // GUESS_IMAGES is answered by an image property of 1 or above, and ALTERNATIVE_IMAGE is
        // asked by property 2.
        QuestionEntity words = loaded.getQuestions().get(0);
        assertEquals(QuestionType.CLASSIC, words.getType());
        assertEquals(0, words.getAnswerPropertyId());
        assertTrue(loaded.getQuestions().get(1).getAnswerPropertyId() >= 1);
        assertEquals(2, loaded.getQuestions().get(2).getQuestionPropertyId());
        // One successful load spends energy exactly once and leaves the welcome screen started.
        assertEquals(1, energySpent);
        assertEquals(QuestionWelcomeStarted.INSTANCE, last(vm.state));
    }

    @Test
    public void aQuizRefusedForLackOfEnergyDoesNotStart() throws Exception {
        energyLeft = false;
        load();
        // A failed spendEnergy offers a retry, and the stage stays WELCOME.
        assertEquals(QuestionWelcomeRetry.INSTANCE, last(vm.state));
        assertEquals(QuestionsRetryClicked.INSTANCE, last(vm.events));
        assertEquals(QuestionsViewModel.QuizStage.WELCOME, vm.stage);
    }

    @Test
    public void aLessonThatFailsToLoadShowsTheFailureAndSpendsNoEnergy() throws Exception {
        load();
        load(8); // no such lesson: the lesson loaded before must not start again
        assertTrue(last(vm.events) instanceof QuestionsError);
        // The failed second load must not call spendEnergy again.
        assertEquals(1, energySpent);
    }

    @Test
    public void answersCountAndTheEndSendsTheRewardsToQuizFinished() throws Exception {
        load();
        // Setting the stage directly skips the welcome screen.
        vm.stage = QuestionsViewModel.QuizStage.QUIZZ;
        List<QuestionEntity> questions = vm.lessonEntity.getQuestions();
        vm.submitAnswer(false, true, questions.get(0).getRightAnswer(), false, false);
        // a wrong answer: the question page puts the question in the mistakes, the ViewModel moves on
        vm.wrongCount++;
        vm.wrongQuestions.add(questions.get(1));
        vm.submitAnswer(true, true, questions.get(1).getFalseAnswers().get(0), false, false);
        shadowOf(Looper.getMainLooper()).idle();
        // After draining the looper, the last event comes from the second, wrong submission.
        assertEquals(new QuestionsQuestionAnswered(true, true, false, false), last(vm.events));
        vm.submitAnswer(false, true, questions.get(2).getRightAnswer(), false, false);
        // Questions 0 and 2 were answered right, giving 2; the wrong one was counted by the test
        // itself.
        assertEquals(2, vm.correctCount);

        vm.onQuizzFinished(0, 1, false);
        // Advancing the looper clock by one second runs work posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(QuestionsNextClicked.INSTANCE, last(vm.events));
        assertEquals(QuestionsViewModel.QuizStage.END_VICTORY, vm.stage);

        vm.finishQuestions();
        // Polls for up to 500 times 10 ms because the rewards are sent in the background.
        for (int i = 0; i < 500 && vm.endEvents.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // gems for the 2 right answers, the lesson's 3 stars, the 2 flags learned, the mistake kept
        List<Integer> learned = List.of(questions.get(0).getRightAnswer(), questions.get(2).getRightAnswer());
        assertEquals(List.of(2, 3, 0, 1, 7, 3), Arrays.asList(quizFinished).subList(0, 6));
        // The learned flags are deduplicated, because both right answers can be the same flag.
        assertEquals(learned.stream().distinct().toList(), quizFinished[6]);
        assertEquals(List.of(questions.get(1)), quizFinished[7]);
        assertEquals(false, quizFinished[8]);
        QuizFinishedEntity sent = ((QuestionEndRewardsSent) last(vm.endEvents)).quizFinishedEntity;
        // 12 is the gems value the fake's quizFinished reply carries.
        assertEquals(12, sent.getGems());
        List<QuestionsViewModel.RewardType> kinds = new ArrayList<>();
        for (QuestionsViewModel.RewardEntry reward : vm.rewards) kinds.add(reward.rewardType);
        assertEquals(List.of(QuestionsViewModel.RewardType.GEMS, QuestionsViewModel.RewardType.STARS,
                QuestionsViewModel.RewardType.ITEMS), kinds);
        // The rewards come in the order gems, stars, items, and the gems reward equals the 2 right
        // answers.
        assertEquals(Integer.valueOf(2), vm.rewards.get(0).value);
    }
}
