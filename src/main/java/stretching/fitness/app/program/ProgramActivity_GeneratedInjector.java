/*
 * One-method contract for handing a ProgramActivity instance over for injection.
 */
package stretching.fitness.app.program;

public interface ProgramActivity_GeneratedInjector {
  void injectProgramActivity(ProgramActivity programActivity);
}
