package app.containeractivity.coroutines

// The container states under the names the start-up bodies' first-commit lines use
typealias Countdown = CountdownTick
typealias DayStart = CountdownStart
