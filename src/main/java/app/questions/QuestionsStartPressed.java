package app.questions;

public final class QuestionsStartPressed extends QuestionsEvent {
    public static final QuestionsStartPressed INSTANCE = new QuestionsStartPressed();
}
