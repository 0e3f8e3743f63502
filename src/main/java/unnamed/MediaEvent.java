/*
 * Declares an empty public event class with no fields, constructors or methods of its own.
 */
package unnamed;

public class MediaEvent {
}
