/*
 * Contract that tests whether a FunctionInfo matches and produces descriptive text.
 */
package unnamed;

public interface ValueDescriber {
   String describe(FunctionInfo function);

   boolean matches(FunctionInfo function);

   String getDescription();
}
