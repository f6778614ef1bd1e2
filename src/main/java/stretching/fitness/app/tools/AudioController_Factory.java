/*
 * Builds AudioController objects from a stored Context provider. Each get() call resolves the
 * Context and passes it to newInstance, which returns a new controller.
 */
package stretching.fitness.app.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioController_Factory implements Factory<AudioController> {
  private final Provider<Context> contextProvider;

  public AudioController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioController get() {
    return newInstance(contextProvider.get());
  }

  public static AudioController_Factory create(Provider<Context> contextProvider) {
    return new AudioController_Factory(contextProvider);
  }

  /**
   * Lets callers construct a controller from a Context they already hold.
   */
  public static AudioController newInstance(Context context) {
    return new AudioController(context);
  }
}
