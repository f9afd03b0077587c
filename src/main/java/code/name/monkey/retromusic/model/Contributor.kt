/*
 * Holds one name. As a data class, it compares equal by that name only.
 */
package code.name.monkey.retromusic.model

data class Contributor(val name: String)
