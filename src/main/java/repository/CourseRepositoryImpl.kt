/*
 * Stores course content parsed from quizz JSON in Room and reads it back as domain entities. load
 * inserts courses in CourseIdComparator order, each followed by its lessons linked through the
 * course's row id, then one league lesson per division. The whole load runs in one transaction on
 * the IO dispatcher. Each query method reads on the IO dispatcher and returns a generic error
 * response when nothing is found. reset clears every table of the database, not only the course
 * ones.
 */
package repository

import app.dao.CourseLessonDao
import app.repository.RemoteConfigSource
import app.repository2.CourseRepository
import com.britetec.data.entity.QuizzJsonEntity
import com.britetec.data.entity.room.CourseRoomEntity
import com.britetec.data.entity.room.CourseWithLessons
import com.britetec.data.entity.room.LeagueLessonRoomEntity
import com.britetec.data.entity.room.LessonRoomEntity
import com.britetec.data.network.room.AppDatabase
import com.britetec.domain.entities.CourseEntity
import com.britetec.domain.entities.LeagueLessonEntity
import com.britetec.domain.entities.LessonEntity
import com.britetec.domain.entities.LessonType
import com.britetec.domain.entities.QuestionEntity
import com.britetec.domain.entities.QuestionType
import com.britetec.domain.entities.QuizzEntity
import com.britetec.domain.entities.QuizzResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The course content: quizz.json is loaded into Room once (LaunchAppAction), then served from there
class CourseRepositoryImpl(
    private val courseLessonDao: CourseLessonDao,
    private val database: AppDatabase,
    private val remoteConfigService: RemoteConfigSource
) : CourseRepository {

    // A lesson's questionsSequenceId in quizz.json: the question types it asks, its timer (s) and its star positions.
    // 0 = classic: 10 questions, no timer; 1 = chrono: 20 questions in 90 s, a star at the 6th, 13th and 20th.
    private class QuestionsSequence(val questions: List<QuestionType>, val timer: Int, val starPositions: List<Int>?)

    /**
     * Keyed by questionsSequenceId; load falls back to key 0 for any id not listed here.
     */
    private val sequences = mapOf(
        0 to QuestionsSequence(alternating(10), 0, null),
        1 to QuestionsSequence(alternating(20), 90, listOf(6, 13, 20)),
    )

    // A division's league lesson: as many flag questions as the 90 s allow (stars do not count in the league)
    private val leagueTimer = 90
    private val leagueQuestions = listOf(QuestionType.GUESS_WORDS, QuestionType.GUESS_IMAGES)

    /**
     * Even positions ask words, odd ones images, e.g. alternating(4) gives WORDS, IMAGES, WORDS,
     * IMAGES.
     */
    private fun alternating(size: Int) = List(size) { if (it % 2 == 0) QuestionType.GUESS_WORDS else QuestionType.GUESS_IMAGES }

    override suspend fun reset() {
        // Room refuses clearAllTables on the main thread, hence the IO dispatcher.
        withContext(Dispatchers.IO) { database.clearAllTables() }
    }

    override suspend fun load(json: String) {
        // Parsing runs before the IO switch, so malformed JSON throws before anything is written.
        val quizz = Gson().fromJson(json, QuizzJsonEntity::class.java)
        // One transaction: if any insert throws, Room rolls everything back and no half-loaded
        // content stays.
        withContext(Dispatchers.IO) { database.runInTransaction(Runnable {
            // insertCourse returns the new row id, which every lesson stores as courseRelationId.
            // A course's maxStars is the sum over its lesson types, e.g. three lessons worth 3
            // stars each give 9.
            quizz.courses.sortedWith(CourseIdComparator<Any>()).forEach { course ->
                val courseUid = courseLessonDao.insertCourse(CourseRoomEntity(
                    courseId = course.courseId,
                    price = course.price,
                    imageId = course.imageId,
                    maxStars = course.lessons.sumOf { LessonType.fromId(it.type).maxStars },
                    iconId = course.iconId
                ))
                // Lessons are inserted only after their course, so its row id already exists.
                course.lessons.forEach { lesson ->
                    val sequence = sequences[lesson.questionsSequenceId] ?: sequences.getValue(0)
                    // A lesson's questions, timer and star positions come from its sequence rather
                    // than the JSON. For example, sequence 1 gives a 90 s timer and stars at 6, 13
                    // and 20.
                    courseLessonDao.insertLesson(LessonRoomEntity(
                        lessonId = lesson.lessonId,
                        line = lesson.line,
                        imageId = lesson.imageId,
                        type = LessonType.fromId(lesson.type),
                        questions = sequence.questions,
                        infiniteQuestions = lesson.infiniteQuestions?.map { QuestionType.fromId(it) },
                        timer = sequence.timer,
                        starPositions = sequence.starPositions,
                        itemIds = lesson.items,
                        eligibleResourceIds = lesson.eligibleResourceIds,
                        courseRelationId = courseUid
                    ))
                }
            }
            // The divisions come in league order: the first one is rank 0
            quizz.divisions.forEachIndexed { rank, division ->
                courseLessonDao.insertLeagueLesson(LeagueLessonRoomEntity(
                    rank = rank,
                    items = division.divisionsItems,
                    infiniteQuestions = leagueQuestions,
                    timer = leagueTimer,
                    eligibleResourceIds = division.eligibleResourceIds
                ))
            }
        }) }
    }

    /**
     * An empty table, such as before load or after reset, is reported as an error rather than as
     * an empty quizz.
     */
    override suspend fun loadQuizz(): QuizzResponse<QuizzEntity> {
        val courses = withContext(Dispatchers.IO) { courseLessonDao.getAllCourses() }
        if (courses.isEmpty()) return QuizzResponse.genericError()
        return QuizzResponse(QuizzEntity(courses.map { it.toCourseEntity() }))
    }

    override suspend fun getCourse(id: Int): QuizzResponse<CourseEntity> {
        // A missing course id makes the DAO return null, which the elvis turns into a generic
        // error.
        val course = withContext(Dispatchers.IO) { courseLessonDao.getCourseWithLessons(id) }
            ?: return QuizzResponse.genericError()
        return QuizzResponse(course.toCourseEntity())
    }

    override suspend fun getLesson(id: Int): QuizzResponse<LessonEntity> {
        val lesson = withContext(Dispatchers.IO) { courseLessonDao.getLessonById(id) }
            ?: return QuizzResponse.genericError()
        return QuizzResponse(lesson.toLessonEntity())
    }

    /**
     * The id is the league rank, i.e. the division's position in the JSON, with 0 being the first
     * division.
     */
    override suspend fun getLeagueLesson(id: Int): QuizzResponse<LeagueLessonEntity> {
        val lesson = withContext(Dispatchers.IO) { courseLessonDao.getLeagueLessonByRank(id) }
            ?: return QuizzResponse.genericError()
        // A null eligibleResourceIds becomes an empty list, so callers never receive null.
        return QuizzResponse(LeagueLessonEntity(
            rank = lesson.rank,
            items = lesson.items,
            questions = lesson.questions,
            infiniteQuestions = lesson.infiniteQuestions,
            timer = lesson.timer,
            starPositions = lesson.starPositions,
            eligibleResourceIds = lesson.eligibleResourceIds ?: emptyList()
        ))
    }

    // The price in gems comes from the remote config once it is up, else from quizz.json
    private suspend fun CourseWithLessons.toCourseEntity() = CourseEntity(
        courseId = course.courseId,
        imageId = course.imageId,
        lessons = lessons.map { it.toLessonEntity() },
        maxStars = course.maxStars,
        price = if (remoteConfigService.isRemoteConfigReady()) remoteConfigService.getPrice(course.courseId) else course.price,
        firstLessonIconId = course.iconId
    )

    /**
     * Both itemsIds and items receive the same id list, with null mapped to an empty list.
     */
    private fun LessonRoomEntity.toLessonEntity() = LessonEntity(
        lessonId = lessonId,
        imageId = imageId,
        line = line,
        type = type,
        timer = timer,
        starPositions = starPositions,
        questions = questions.map { QuestionEntity(it) },
        itemsIds = itemIds ?: emptyList(),
        items = itemIds ?: emptyList(),
        eligibleResourceIds = eligibleResourceIds ?: emptyList()
    )
}
