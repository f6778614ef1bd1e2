/*
 * Declares the method through which a SharingFinishedFragment receives its injected members.
 */
package stretching.fitness.app.executing.sharing;

public interface SharingFinishedFragment_GeneratedInjector {
  void injectSharingFinishedFragment(SharingFinishedFragment sharingFinishedFragment);
}
