/*
 * Carries a new energy count together with its new spent-date value.
 */
package com.britetec.domain.entities

data class EnergyEntity(
        val newEnergies: Int,
        val newDateSpent: Long
)
