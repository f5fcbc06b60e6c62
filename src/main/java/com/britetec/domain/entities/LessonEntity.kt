/*
 * Holds one lesson's data and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order, because a Parcel has no field names, only a stream of values. Each list is written
 * as its size followed by its elements. The nullable star positions carry a presence flag first,
 * the lesson type travels as its enum name, and questions are handed to QuestionEntity's own
 * parcel methods. Adding or reordering a field means changing both methods together.
 */
package com.britetec.domain.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class LessonEntity(
    val lessonId : Int = 0,
    val imageId : Int = 0,
    val line : Int = 0,
    val type: LessonType = LessonType.UNKNWON,
    val timer : Int = 0,
    val starPositions : List<Int>? = null,
    var questions : List<QuestionEntity> = emptyList(),
    private val itemsIds : List<Int> = emptyList(),
    val items : List<Int> = emptyList(),
    var stars : Int = 0,
    var broken : Boolean = false,
    val eligibleResourceIds : List<Int> = emptyList()
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lessonId)
        parcel.writeInt(imageId)
        parcel.writeInt(line)
        // The reader turns this name back into a constant with valueOf, which throws if the name
        // matches no LessonType constant.
        parcel.writeString(type.name)
        parcel.writeInt(timer)
        // A flag keeps null apart from an empty list: null is written as just 0, while [3, 7] is
        // written as 1, 2, 3, 7.
        if(starPositions == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(starPositions.size)
            for(number in starPositions){
                parcel.writeInt(number)
            }
        }
        parcel.writeInt(questions.size)
        for(question in questions){
            // Each question writes its fields inline, so the reader must call
            // QuestionEntity.CREATOR exactly questions.size times to stay aligned.
            question.writeToParcel(parcel, flags)
        }
        parcel.writeInt(itemsIds.size)
        for(id in itemsIds){
            parcel.writeInt(id)
        }
        parcel.writeInt(items.size)
        for(item in items){
            parcel.writeInt(item)
        }
        parcel.writeInt(stars)
        // Booleans travel as 1 or 0 because only ints are written.
        parcel.writeInt(if(broken) 1 else 0)
        parcel.writeInt(eligibleResourceIds.size)
        for(id in eligibleResourceIds){
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LessonEntity> {
        override fun createFromParcel(parcel: Parcel): LessonEntity {
            val lessonId = parcel.readInt()
            val imageId = parcel.readInt()
            val line = parcel.readInt()
            // The !! throws if no string was written at this position.
            val type = LessonType.valueOf(parcel.readString()!!)
            val timer = parcel.readInt()
            // A flag of 0 means the writer had null, so no size or elements follow.
            val starPositions : ArrayList<Int>? = if(parcel.readInt() == 0){
                null
            }else{
                val starPositionsSize = parcel.readInt()
                val temStarPositions = ArrayList<Int>(starPositionsSize)
                repeat(starPositionsSize) {
                    temStarPositions.add(parcel.readInt())
                }
                temStarPositions
            }
            val questionsSize = parcel.readInt()
            val questions = ArrayList<QuestionEntity>(questionsSize)
            repeat(questionsSize) {
                 questions.add(QuestionEntity.CREATOR.createFromParcel(parcel))
            }
            val itemsIdsSize = parcel.readInt()
            val itemsIds = ArrayList<Int>(itemsIdsSize)
            repeat(itemsIdsSize) {
                itemsIds.add(parcel.readInt())
            }
            val itemsSize = parcel.readInt()
            val items = ArrayList<Int>(itemsSize)
            repeat(itemsSize) {
                items.add(parcel.readInt())
            }
            val stars = parcel.readInt()
            // Any nonzero value reads as true, which matches the 1 or 0 the writer emits.
            val broken = parcel.readInt() != 0
            val eligibleResourceIdsSize = parcel.readInt()
            val eligibleResourceIds = ArrayList<Int>(eligibleResourceIdsSize)
            repeat(eligibleResourceIdsSize) {
                eligibleResourceIds.add(parcel.readInt())
            }
            // Arguments are positional, so they must follow the constructor's parameter order.
            return LessonEntity(lessonId, imageId, line, type,timer, starPositions,questions, itemsIds, items, stars, broken, eligibleResourceIds)
        }

        override fun newArray(size: Int): Array<LessonEntity?> {
            return arrayOfNulls(size)
        }
    }

}
