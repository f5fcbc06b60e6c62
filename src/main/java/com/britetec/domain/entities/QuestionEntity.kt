/*
 * Holds a question's type, its right answer and false answers, plus two property ids, and makes it
 * Parcelable. writeToParcel and CREATOR must read and write the fields in the same order. Equality
 * and hashing ignore the order of the false answers.
 */
package com.britetec.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class QuestionEntity(
    var type: QuestionType = QuestionType.UNKNWON,
    val rightAnswer: Int? = null,
    val falseAnswers: List<Int> = emptyList(),
    var questionPropertyId: Int = -1,
    var answerPropertyId: Int = -1
): Parcelable {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<QuestionEntity> =
            object : Parcelable.Creator<QuestionEntity> {
                override fun createFromParcel(parcel: Parcel) =
                    QuestionEntity(
                        QuestionType.valueOf(parcel.readString()),
                        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                        MutableList(parcel.readInt()) { parcel.readInt() },
                        parcel.readInt(),
                        parcel.readInt()
                    )

                override fun newArray(size: Int) =
                    arrayOfNulls<QuestionEntity?>(size)
            }
    }

    // Property ids are not part of equality; the false answers are compared sorted.
    override fun equals(other: Any?): Boolean =
        if (other is QuestionEntity) {
            type == other.type && rightAnswer == other.rightAnswer &&
                falseAnswers.sorted() == other.falseAnswers.sorted()
        } else {
            super.equals(other)
        }

    /**
     * Sorting keeps the hash consistent with equals. A null rightAnswer hashes like 0, so null and
     * 0 collide, which is allowed.
     */
    override fun hashCode(): Int =
        falseAnswers.sorted().hashCode() + (type.hashCode() * 31 + (rightAnswer ?: 0)) * 31

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        // For a non-null answer, the run block writes flag 1 before the outer call writes the
        // value. A null answer writes only 0.
        out.writeInt(rightAnswer?.run { out.writeInt(1); this } ?: 0)
        out.writeInt(falseAnswers.size)
        falseAnswers.forEach(out::writeInt)
        out.writeInt(questionPropertyId)
        out.writeInt(answerPropertyId)
    }
}
