@file:JvmName("QuestionLists")

package app.questions2

/** The question pages' list copy (ButtonQuestionFragment, ImageQuestionFragment): a new ArrayList of the items. */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = ArrayList<T>().also { list -> forEach { list.add(it) } }
