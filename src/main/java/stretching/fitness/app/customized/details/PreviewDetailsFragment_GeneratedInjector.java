/*
 * Declares the one method through which a PreviewDetailsFragment receives its injected members.
 */
package stretching.fitness.app.customized.details;

public interface PreviewDetailsFragment_GeneratedInjector {
  void injectPreviewDetailsFragment(PreviewDetailsFragment previewDetailsFragment);
}
