// Declares a library internal named by merged code that the app never runs.
package tasks;

public class TaskExecutors {
    public static executors.ImmediateExecutor immediate;
}
