/*
 * Gives callers one accessor for an object's TaskState.
 */
package unnamed;

public interface TaskSource {
    TaskState getTask();
}
