package task;

/** A handle on a scheduled task. */
public interface TaskHandle {
}
