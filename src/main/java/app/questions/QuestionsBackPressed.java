package app.questions;

public final class QuestionsBackPressed extends QuestionsEvent {
    public static final QuestionsBackPressed INSTANCE = new QuestionsBackPressed();
}
