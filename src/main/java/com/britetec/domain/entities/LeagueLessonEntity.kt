/*
 * Holds a league lesson's rank, items, fixed and repeating question lists, timer, optional star
 * positions and eligible resource ids, and parcels them by hand. allQuestions expands the
 * repeating questions to fill the timer and appends the fixed ones. writeToParcel writes each list
 * as a size followed by its elements, and CREATOR reads everything back in exactly that order, so
 * the two methods must change together.
 */
package com.britetec.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class LeagueLessonEntity(
        val rank: Int = 0,
        val items: List<Int> = emptyList(),
        private val questions: List<QuestionType> = emptyList(),
        private val infiniteQuestions: List<QuestionType> = emptyList(),
        val timer: Int = 0,
        val starPositions: List<Int>? = null,
        val eligibleResourceIds: List<Int> = emptyList()
) : Parcelable {
    /**
     * Repeats infiniteQuestions enough times to cover timer, then appends questions. For example,
     * timer 10 with 2 questions and 3 infinite ones gives (10-2)/3+1 = 3 rounds, which is 9
     * infinite entries followed by the 2 fixed ones. With timer 0 and 5 questions, (-5)/3
     * truncates to -1, so there are 0 rounds and only questions remain.
     */
    fun allQuestions(): List<QuestionType> {
        if (infiniteQuestions.isEmpty()) return questions
        val quantityInfiniteQuestions = (timer - questions.size) / infiniteQuestions.size + 1
        return List(quantityInfiniteQuestions) { infiniteQuestions }
                .flatten() + questions
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rank)

        parcel.writeInt(items.size)
        items.forEach { item ->
            parcel.writeInt(item)
        }

        // Question types travel as enum names and come back through QuestionType.valueOf in
        // createFromParcel.
        parcel.writeInt(questions.size)
        questions.forEach { question ->
            parcel.writeString(question.name)
        }

        parcel.writeInt(infiniteQuestions.size)
        infiniteQuestions.forEach { infiniteQuestion ->
            parcel.writeString(infiniteQuestion.name)
        }

        parcel.writeInt(timer)

        // A leading 0 or 1 flag keeps null distinct from an empty list, and the reader expects a
        // size and elements only after a 1.
        if (starPositions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(starPositions.size)
            starPositions.forEach { starPosition ->
                parcel.writeInt(starPosition)
            }
        }

        parcel.writeInt(eligibleResourceIds.size)
        eligibleResourceIds.forEach { resourceId ->
            parcel.writeInt(resourceId)
        }
    }

    companion object CREATOR : Parcelable.Creator<LeagueLessonEntity> {
        override fun createFromParcel(parcel: Parcel): LeagueLessonEntity {
            val rank = parcel.readInt()

            val itemsSize = parcel.readInt()
            val items = mutableListOf<Int>()
            repeat(itemsSize) {
                items.add(parcel.readInt())
            }

            val questionsSize = parcel.readInt()
            val questions = mutableListOf<QuestionType>()
            repeat(questionsSize) {
                // A null from readString() makes !! throw, and a name with no matching constant
                // makes valueOf throw IllegalArgumentException.
                questions.add(QuestionType.valueOf(parcel.readString()!!))
            }

            val infiniteQuestionsSize = parcel.readInt()
            val infiniteQuestions = mutableListOf<QuestionType>()
            repeat(infiniteQuestionsSize) {
                infiniteQuestions.add(QuestionType.valueOf(parcel.readString()!!))
            }

            val timer = parcel.readInt()

            var starPositions: MutableList<Int>? = null
            val hasStarPosition = parcel.readInt()
            if (hasStarPosition != 0) {
                val starPositionsSize = parcel.readInt()
                starPositions = mutableListOf()
                repeat(starPositionsSize) {
                    starPositions.add(parcel.readInt())
                }
            }

            val resourceIdsSize = parcel.readInt()
            val resourceIds = mutableListOf<Int>()
            repeat(resourceIdsSize) {
                resourceIds.add(parcel.readInt())
            }

            return LeagueLessonEntity(
                    rank,
                    items,
                    questions,
                    infiniteQuestions,
                    timer,
                    starPositions,
                    resourceIds
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LeagueLessonEntity>(size)
    }
}
