// Stand-in for PermissionsEx's PermissionUser.
package ru.tehkode.permissions;
public class PermissionUser {
  private final String name, prefix, suffix;
  private final PermissionGroup[] groups;
  /**
   * Prefix and suffix are fixed, not inherited from groups.
   */
  public PermissionUser(String name, PermissionGroup[] groups, String prefix, String suffix) { this.name = name; this.groups = groups; this.prefix = prefix; this.suffix = suffix; }
  public String getName() { return name; }
  public PermissionGroup[] getGroups() { return groups; }
  public String getPrefix() { return prefix; }
  public String getSuffix() { return suffix; }
}
