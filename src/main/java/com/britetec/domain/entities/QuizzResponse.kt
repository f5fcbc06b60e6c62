package com.britetec.domain.entities

data class QuizzResponse<T> @JvmOverloads constructor(
    val body: T? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null
) {
    fun success(): Boolean = errorCode == null

    companion object {
        @JvmStatic
        fun <T> genericError(): QuizzResponse<T> = QuizzResponse(null, 500, null)
    }
}
