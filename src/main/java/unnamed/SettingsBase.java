/*
 * Empty marker interface: it declares no methods, so a class can implement it without adding
 * anything.
 */
package unnamed;

public interface SettingsBase {
}
