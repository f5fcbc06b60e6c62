/*
 * Pairs an Sku with a text label and a Double price.
 */
package com.britetec.domain.entities

data class SkuEntity(val sku: Sku, val label: String, val price: Double)
