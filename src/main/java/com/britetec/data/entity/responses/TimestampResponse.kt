/*
 * Plain holder for one Long named _seconds; unlike the response classes beside it, it is not
 * Parcelable.
 */
package com.britetec.data.entity.responses

data class TimestampResponse(
    val _seconds: Long
)
