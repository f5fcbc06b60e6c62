package actions;

import app.questions.QuestionsReplayClicked;

/** QuestionsFragment's name for QuestionsReplayClicked (the quiz screen starts: the observer loads the quiz). */
public final class ShowQuestions {
    public static final QuestionsReplayClicked INSTANCE = QuestionsReplayClicked.INSTANCE;

    private ShowQuestions() {
    }
}
