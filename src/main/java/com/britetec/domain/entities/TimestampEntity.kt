/*
 * Holds a timestamp as a Long count of seconds.
 */
package com.britetec.domain.entities

data class TimestampEntity(val seconds: Long)
