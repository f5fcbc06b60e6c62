/*
 * Wraps a single string value in an immutable data class.
 */
package com.britetec.domain.entities

data class ExampleEntity(val value: String)
