// Stand-in for Bukkit's JavaPlugin: what the server gives a plugin that it loads.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
  private PluginDescriptionFile description;
  private File configFile;
  private FileConfiguration config;

  public void init(PluginDescriptionFile description, File dataFolder) throws IOException
  {
    this.description = description;
    this.configFile = new File(dataFolder, "config.yml");
    // The config is loaded once here, while Bukkit loads it on the first getConfig call.
    this.config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), this.configFile);
  }

  public PluginDescriptionFile getDescription()
  {
    return this.description;
  }

  public FileConfiguration getConfig()
  {
    return this.config;
  }

  public void saveConfig()
  {
    try {
      this.config.save(this.configFile);
    }
    catch (IOException e) {
      // Bukkit logs a failed save and carries on; this stub throws instead.
      throw new UncheckedIOException(e);
    }
  }

  public void onEnable()
  {
  }

  public void onDisable()
  {
  }

  public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
