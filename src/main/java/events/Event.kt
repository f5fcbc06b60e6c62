package events

/** A one-shot payload for LiveData: the content is handed out once, then only peeked at. */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content, or null once it has been handled. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /** The content, even if it has been handled. */
    fun getContent(): T = content

    /** QuizEndHandler's name for [getContent]. */
    fun peek(): T = content

    /** The same as getContent (the name CardScratchStateHandler uses). */
    fun getPayload(): T = content
}
