/*
 * Declares the method a component calls to inject a PackageReplaceReceiver.
 */
package stretching.fitness.app.service;

public interface PackageReplaceReceiver_GeneratedInjector {
  void injectPackageReplaceReceiver(PackageReplaceReceiver packageReplaceReceiver);
}
