/*
 * Music-blocked flag, each state tied to the remote config string that selects it.
 */
package stretching.fitness.app.tools.testing

enum class MusicBlockedEnum(val value: String) {
    NO(value = "no") , YES(value = "yes")
}
