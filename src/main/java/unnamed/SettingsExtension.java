/*
 * A marker interface that adds no members to SettingsBase.
 */
package unnamed;

public interface SettingsExtension extends SettingsBase {
}
