package actions;

import app.questions.QuestionsHomeClicked;

/** QuestionsFragment's name for QuestionsHomeClicked (the lesson data failed the integrity check: the error page). */
public final class ShowError {
    public static final QuestionsHomeClicked INSTANCE = QuestionsHomeClicked.INSTANCE;

    private ShowError() {
    }
}
