/*
 * Declares the method a component calls to inject an FMessagingService.
 */
package stretching.fitness.app.service;

public interface FMessagingService_GeneratedInjector {
  void injectFMessagingService(FMessagingService fMessagingService);
}
