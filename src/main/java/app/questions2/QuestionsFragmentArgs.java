/*
 * Holds the navigation arguments of the questions screen and rebuilds them from a Bundle.
 * fromBundle reads the keys in a fixed order and throws on the first required key that is missing.
 * discover and broken are optional and default to false. equals, hashCode and toString use the
 * eight constructor values. The three extra fields copy choosedStars, discover and broken, so
 * comparing them would add nothing.
 */
package app.questions2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.britetec.presentation.view.questions.QuizzType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionsFragmentArgs implements NavArgs {
    public final QuizzType quizzType;
    public final int courseId;
    public final int lessonId;
    public final int choosedStars;
    public final int currentStars;
    public final int missingStarsForBadge;
    public final boolean discover;
    public final boolean broken;

    // The state observer's names for these arguments: the stars chosen, discover (the first quiz, before
    // an account) and broken (a broken lesson played again)
    public final int starCount;
    public final boolean isFirstQuiz;
    public final boolean isReplay;

    /**
     * Values are stored as given, with no range checks, so a negative id or star count is kept as
     * it is.
     */
    public QuestionsFragmentArgs(QuizzType quizzType, int courseId, int lessonId,
            int choosedStars, int currentStars, int missingStarsForBadge,
            boolean discover, boolean broken) {
        this.quizzType = quizzType;
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.choosedStars = choosedStars;
        this.currentStars = currentStars;
        this.missingStarsForBadge = missingStarsForBadge;
        this.discover = discover;
        this.broken = broken;
        this.starCount = choosedStars;
        this.isFirstQuiz = discover;
        this.isReplay = broken;
    }

    public static final QuestionsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle unmarshal a Parcelable or Serializable
        // quizzType with this app's classes.
        bundle.setClassLoader(QuestionsFragmentArgs.class.getClassLoader());
        // Required keys are checked in this order: quizzType, courseId, lessonId, choosedStars,
        // currentStars, then missinsStarsForBadge. A Bundle with only quizzType and courseId fails
        // with the message for lessonId.
        if (!bundle.containsKey("quizzType")) {
            throw new IllegalArgumentException(
                    "Required argument \"quizzType\" is missing and does not have an android:defaultValue");
        } else {
            // This tests the QuizzType class, not the stored value, so it gives the same result on
            // every call.
            if (!Parcelable.class.isAssignableFrom(QuizzType.class) &&
                    !Serializable.class.isAssignableFrom(QuizzType.class)) {
                throw new UnsupportedOperationException(QuizzType.class.getName().concat(
                        " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                QuizzType quizzType = (QuizzType) bundle.get("quizzType");
                // A key that is present but holds null passes containsKey and is rejected here.
                if (quizzType == null) {
                    throw new IllegalArgumentException(
                            "Argument \"quizzType\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("courseId")) {
                    throw new IllegalArgumentException(
                            "Required argument \"courseId\" is missing and does not have an android:defaultValue");
                } else {
                    // If the key holds a non-int value, getInt returns 0 and logs a warning rather
                    // than throwing. The same holds for the other getInt reads below.
                    int courseId = bundle.getInt("courseId");
                    if (!bundle.containsKey("lessonId")) {
                        throw new IllegalArgumentException(
                                "Required argument \"lessonId\" is missing and does not have an android:defaultValue");
                    } else {
                        int lessonId = bundle.getInt("lessonId");
                        if (!bundle.containsKey("choosedStars")) {
                            throw new IllegalArgumentException(
                                    "Required argument \"choosedStars\" is missing and does not have an android:defaultValue");
                        } else {
                            int choosedStars = bundle.getInt("choosedStars");
                            if (!bundle.containsKey("currentStars")) {
                                throw new IllegalArgumentException(
                                        "Required argument \"currentStars\" is missing and does not have an android:defaultValue");
                            } else {
                                int currentStars = bundle.getInt("currentStars");
                                // discover and broken are read before the last required key, so a
                                // Bundle without missinsStarsForBadge still throws even when both
                                // are present.
                                boolean discover = bundle.containsKey("discover") ? bundle.getBoolean("discover") : false;
                                boolean broken = bundle.containsKey("broken") ? bundle.getBoolean("broken") : false;
                                if (!bundle.containsKey("missinsStarsForBadge")) {
                                    throw new IllegalArgumentException(
                                            "Required argument \"missinsStarsForBadge\" is missing and does not have an android:defaultValue");
                                } else {
                                    // The key read here is spelled missinsStarsForBadge, and
                                    // toString prints the same label. A value put under any other
                                    // spelling hits the exception above.
                                    int missinsStarsForBadge = bundle.getInt("missinsStarsForBadge");
                                    return new QuestionsFragmentArgs(quizzType, courseId, lessonId,
                                            choosedStars, currentStars, missinsStarsForBadge,
                                            discover, broken);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuestionsFragmentArgs)) {
            return false;
        } else {
            QuestionsFragmentArgs otherArgs = (QuestionsFragmentArgs) other;
            // quizzType is compared by reference, so two instances are equal only when they hold
            // the very same QuizzType object.
            if (this.quizzType != otherArgs.quizzType) {
                return false;
            } else if (this.courseId != otherArgs.courseId) {
                return false;
            } else if (this.lessonId != otherArgs.lessonId) {
                return false;
            } else if (this.choosedStars != otherArgs.choosedStars) {
                return false;
            } else if (this.currentStars != otherArgs.currentStars) {
                return false;
            } else if (this.missingStarsForBadge != otherArgs.missingStarsForBadge) {
                return false;
            } else if (this.discover != otherArgs.discover) {
                return false;
            } else {
                return this.broken == otherArgs.broken;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and then multiplies by 31, and int overflow wraps.
        // Because each field is multiplied a different number of times, swapping courseId 3 and
        // lessonId 5 changes the result. Boolean.hashCode gives 1231 for true and 1237 for false.
        // A null quizzType throws NullPointerException here, although fromBundle never passes one.
        int result = quizzType.hashCode() * 31;
        result = (result + Integer.hashCode(courseId)) * 31;
        result = (result + Integer.hashCode(lessonId)) * 31;
        result = (result + Integer.hashCode(choosedStars)) * 31;
        result = (result + Integer.hashCode(currentStars)) * 31;
        result = (result + Integer.hashCode(missingStarsForBadge)) * 31;
        result = (result + Boolean.hashCode(discover)) * 31;
        return result + Boolean.hashCode(broken);
    }

    @Override
    public String toString() {
        return "QuestionsFragmentArgs(quizzType=" + quizzType + ", courseId=" + courseId
                + ", lessonId=" + lessonId + ", choosedStars=" + choosedStars
                + ", currentStars=" + currentStars + ", missinsStarsForBadge="
                + missingStarsForBadge + ", discover=" + discover + ", broken=" + broken + ")";
    }
}
