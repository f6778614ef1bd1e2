/*
 * Declares the method a component calls to inject a BootReceiver.
 */
package stretching.fitness.app.service;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
