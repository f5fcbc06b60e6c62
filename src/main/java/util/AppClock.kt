package util

import kotlin.random.Random

/**
 * The game's limits and rewards, and its day and time rules. Times are in seconds since the epoch
 * unless the name says millis; a day runs from midnight UTC, as the server's clock does.
 */
object AppClock {
    private const val DAY_SECONDS = 86_400L

    @JvmStatic fun maxEnergy(pack: Boolean): Int = if (pack) 10 else 5

    // maxEnergy under the name SignupSuccessFragment calls (AppClock.INSTANCE.getMillis(false))
    fun getMillis(pack: Boolean): Int = maxEnergy(pack)

    // maxEnergy under the names home (maxEnergyFor) and course details (getMaxEnergy) call
    @JvmStatic fun maxEnergyFor(pack: Boolean): Int = maxEnergy(pack)

    @JvmStatic fun getMaxEnergy(pack: Boolean): Int = maxEnergy(pack)

    @JvmStatic fun maxTickets(pack: Boolean): Int = if (pack) 6 else 3

    // The tickets given back by the daily reset
    @JvmStatic fun ticketsFor(pack: Boolean): Int = maxTickets(pack)

    // League top bar: 2 shows the pack's tickets
    @JvmStatic fun packMode(pack: Boolean): Int = if (pack) 2 else 1

    // Energy and tickets given for a rewarded video
    @JvmStatic fun energyReward(boosted: Boolean): Int = if (boosted) 2 else 1

    @JvmStatic fun ticketReward(boosted: Boolean): Int = if (boosted) 2 else 1

    @JvmStatic fun startOfDay(seconds: Long): Long = seconds - Math.floorMod(seconds, DAY_SECONDS)

    @JvmStatic fun isSameDay(seconds1: Long, seconds2: Long): Boolean = startOfDay(seconds1) == startOfDay(seconds2)

    // Millis until the next daily reset
    @JvmStatic fun nextResetTime(seconds: Long): Long = (startOfDay(seconds) + DAY_SECONDS - seconds) * 1000

    @JvmStatic fun nowMillis(): Long = System.currentTimeMillis()

    // 1..100, for the card-pack weights
    @JvmStatic fun nextRandom(): Int = Random.nextInt(1, 101)

    // 0..100, for the scratch rewards
    @JvmStatic fun currentPercent(): Int = Random.nextInt(0, 101)
}
