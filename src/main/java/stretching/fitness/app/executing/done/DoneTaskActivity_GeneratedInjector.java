/*
 * Declares the hook through which DoneTaskActivity receives injected dependencies.
 */
package stretching.fitness.app.executing.done;

public interface DoneTaskActivity_GeneratedInjector {
  void injectDoneTaskActivity(DoneTaskActivity doneTaskActivity);
}
