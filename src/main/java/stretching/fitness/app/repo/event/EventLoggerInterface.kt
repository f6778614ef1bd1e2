/*
 * Single entry point that takes any EventDataScope subtype to log.
 */
package stretching.fitness.app.repo.event

interface EventLoggerInterface {

    fun logEvent(event: EventDataScope)
}
