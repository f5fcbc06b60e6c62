/*
 * Defines question types, each with a name string and a numeric id, and resolves an id back to its
 * type through a linear search on the Companion. The ids in use are 0 to 3 and 100 to 106, with
 * UNKNWON at 99. Any unmatched id also yields UNKNWON, never null. The static fromId forwards to
 * the Companion, so both paths give the same result.
 */
package com.britetec.domain.entities;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum QuestionType {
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

    private static final EnumEntries<QuestionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String questionName;
    private final int id;
    @org.jetbrains.annotations.NotNull()
    public static final com.britetec.domain.entities.QuestionType.Companion Companion = new Companion();
    
    QuestionType(java.lang.String questionName, int id) {
        this.questionName = questionName;
        this.id = id;
    }
    
    public final int getId() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getQuestionName() {
        return questionName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<com.britetec.domain.entities.QuestionType> getEntries() {
        return $ENTRIES;
    }
    
    // The static form of Companion.fromId, as @JvmStatic gives it, for the Kotlin callers
    @org.jetbrains.annotations.NotNull()
    public static QuestionType fromId(int id) {
        return Companion.fromId(id);
    }

    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        // Falls back to UNKNWON when no type has the given id.
        @org.jetbrains.annotations.NotNull()
        public final com.britetec.domain.entities.QuestionType fromId(int id) {
            for (QuestionType type : QuestionType.values()) {
                if (type.getId() == id) {
                    return type;
                }
            }
            return QuestionType.UNKNWON;
        }
    }
}
