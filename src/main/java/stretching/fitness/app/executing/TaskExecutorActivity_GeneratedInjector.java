/*
 * Declares the one method through which Hilt injects TaskExecutorActivity's members.
 */
package stretching.fitness.app.executing;

public interface TaskExecutorActivity_GeneratedInjector {
  void injectTaskExecutorActivity(TaskExecutorActivity taskExecutorActivity);
}
