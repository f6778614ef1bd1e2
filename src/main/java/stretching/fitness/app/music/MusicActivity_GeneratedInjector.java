/*
 * Declares the hook that injects dependencies into a MusicActivity.
 */
package stretching.fitness.app.music;

public interface MusicActivity_GeneratedInjector {
  void injectMusicActivity(MusicActivity musicActivity);
}
