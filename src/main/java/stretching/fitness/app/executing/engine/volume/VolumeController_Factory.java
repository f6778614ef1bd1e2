/*
 * Supplies VolumeController instances to Dagger from two providers, one for Context and one for
 * AudioController. The constructor and create only store the providers. On every get() call, both
 * providers are resolved and the results go to newInstance, which always constructs a new
 * controller.
 */
package stretching.fitness.app.executing.engine.volume;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.tools.AudioController;

public final class VolumeController_Factory implements Factory<VolumeController> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioController> audioControllerProvider;

  public VolumeController_Factory(Provider<Context> contextProvider,
      Provider<AudioController> audioControllerProvider) {
    this.contextProvider = contextProvider;
    this.audioControllerProvider = audioControllerProvider;
  }

  @Override
  public VolumeController get() {
    // The arguments go in the same order newInstance passes them to the VolumeController
    // constructor: Context first, then AudioController.
    return newInstance(contextProvider.get(), audioControllerProvider.get());
  }

  public static VolumeController_Factory create(Provider<Context> contextProvider,
      Provider<AudioController> audioControllerProvider) {
    return new VolumeController_Factory(contextProvider, audioControllerProvider);
  }

  public static VolumeController newInstance(Context context, AudioController audioController) {
    return new VolumeController(context, audioController);
  }
}
