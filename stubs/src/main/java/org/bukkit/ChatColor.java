// Stand-in for Bukkit's ChatColor: the colour code that a message starts with.
package org.bukkit;

/**
 * Only RED exists, unlike Bukkit.
 */
public enum ChatColor
{
  RED;

  public String toString()
  {
    return "\u00a7c";
  }
}
