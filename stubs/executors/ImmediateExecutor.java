// Declares a library internal named by merged code that the app never runs.
package executors;

public abstract class ImmediateExecutor implements java.util.concurrent.Executor {
}
