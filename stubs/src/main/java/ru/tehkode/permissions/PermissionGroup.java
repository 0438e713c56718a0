// Stand-in for PermissionsEx's PermissionGroup.
package ru.tehkode.permissions;
/**
 * Holds only a name.
 */
public class PermissionGroup {
  private final String name;
  public PermissionGroup(String name) { this.name = name; }
  public String getName() { return name; }
}
