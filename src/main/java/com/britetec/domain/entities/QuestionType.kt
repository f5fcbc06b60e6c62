package com.britetec.domain.entities

enum class QuestionType(val questionName: String, val id: Int) {
    CLASSIC("classic", 0),
    GUESS_ALL("guessAll", 1),
    OBFUSCATED("obfuscated", 2),
    ALTERNATIVE_IMAGE("alternativeImage", 3),
    GUESS_WORDS("guessWords", 100),
    GUESS_IMAGES("guessImages", 101),
    GUESS_WORDS_ALL("guessWordsAll", 102),
    GUESS_IMAGES_ALL("guessImagesAll", 103),
    GUESS_WORDS_OBFUSCATED("guessWordsObfuscated", 104),
    GUESS_IMAGES_OBFUSCATED("guessImagesObfuscated", 105),
    GUESS_WORDS_ALTERNATIVE_IMAGE("guessWordsAlternativeImage", 106),
    UNKNWON("unknwon", 99);

    companion object {
        // Falls back to UNKNWON when no type has the given id.
        @JvmStatic
        fun fromId(id: Int): QuestionType = values().firstOrNull { it.id == id } ?: UNKNWON
    }
}
