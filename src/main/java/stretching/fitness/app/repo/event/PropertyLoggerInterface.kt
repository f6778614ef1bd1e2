/*
 * Counterpart of the event logger that accepts any PropertyDataScope subtype.
 */
package stretching.fitness.app.repo.event

interface PropertyLoggerInterface {

    fun logProperty(property: PropertyDataScope)
}
