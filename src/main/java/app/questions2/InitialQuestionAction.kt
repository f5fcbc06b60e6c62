package app.questions2

/** QuestionTextImagesFragment's name for TextSizeAction (the question text's size, once the page is laid out). */
class InitialQuestionAction(private val fragment: QuestionTextImagesFragment) : () -> Unit {
    override fun invoke() {
        TextSizeAction(fragment).invoke()
    }
}
