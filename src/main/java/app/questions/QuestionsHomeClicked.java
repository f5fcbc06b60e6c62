package app.questions;

public final class QuestionsHomeClicked extends QuestionsEvent {
    public static final QuestionsHomeClicked INSTANCE = new QuestionsHomeClicked();
}
