package app.questions;

/** BaseQuestionFragment's name for QuestionsExitClicked (a right answer: +1 on the timeline's league score). */
public final class QuestionsRightAnswer {
    public static final QuestionsExitClicked INSTANCE = QuestionsExitClicked.INSTANCE;

    private QuestionsRightAnswer() {
    }
}
