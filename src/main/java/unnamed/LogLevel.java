/*
 * Lists three log severity levels, declared in the order FATAL, WARN, DEBUG.
 */
package unnamed;

public enum LogLevel {

    FATAL,

    WARN,

    DEBUG
}
