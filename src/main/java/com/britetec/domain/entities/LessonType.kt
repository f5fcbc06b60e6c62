package com.britetec.domain.entities

enum class LessonType(val id: Int, val maxStars: Int) {
    CLASSIC(0, 3),
    CHRONO(1, 3),
    MISTAKES(2, 0),
    LEAGUE(3, 0),
    UNKNWON(99, 0);

    companion object {
        // Falls back to UNKNWON when no type has the given id.
        @JvmStatic
        fun fromId(id: Int): LessonType = values().firstOrNull { it.id == id } ?: UNKNWON
    }
}
