/*
 * Defines lesson types, each with a numeric id and a maximum star count, and resolves an id back
 * to its type. Lookup is a linear search on the Companion, and the static fromId only forwards to
 * it, so both paths give the same result. An id that matches no type yields UNKNWON rather than
 * null or an exception.
 */
package com.britetec.domain.entities;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LessonType {
    CLASSIC(0, 3),
    CHRONO(1, 3),
    MISTAKES(2, 0),
    LEAGUE(3, 0),
    UNKNWON(99, 0);

    private static final EnumEntries<LessonType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    /**
     * Only CLASSIC and CHRONO allow stars, 3 each; every other type has 0.
     */
    private final int maxStars;
    @org.jetbrains.annotations.NotNull()
    public static final com.britetec.domain.entities.LessonType.Companion Companion = new Companion();
    
    LessonType(int id, int maxStars) {
        this.id = id;
        this.maxStars = maxStars;
    }
    
    public final int getId() {
        return id;
    }
    
    public final int getMaxStars() {
        return maxStars;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<com.britetec.domain.entities.LessonType> getEntries() {
        return $ENTRIES;
    }
    
    // The static form of Companion.fromId, as @JvmStatic gives it, for the Kotlin callers
    @org.jetbrains.annotations.NotNull()
    public static LessonType fromId(int id) {
        return Companion.fromId(id);
    }

    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        // Falls back to UNKNWON when no type has the given id.
        @org.jetbrains.annotations.NotNull()
        public final com.britetec.domain.entities.LessonType fromId(int id) {
            // Walks values() in declaration order, so fromId(2) returns MISTAKES, while fromId(5)
            // matches nothing and falls through to UNKNWON.
            for (LessonType type : LessonType.values()) {
                if (type.getId() == id) {
                    return type;
                }
            }
            return LessonType.UNKNWON;
        }
    }
}
