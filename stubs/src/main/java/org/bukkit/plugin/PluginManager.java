// Stand-in for Bukkit's PluginManager, which Commands only fetches.
package org.bukkit.plugin;

public class PluginManager
{
}
