package config

/** The build environment that the shop and the screens check. */
enum class Environment {
    PROD,
    DEV
}
