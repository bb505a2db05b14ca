// Stand-in for Bukkit's PluginDescriptionFile: a plugin's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
  private final Map<String, Object> map;

  public PluginDescriptionFile(InputStream stream)
  {
    // A missing name or main gives null here; Bukkit rejects them.
    this.map = new Yaml().load(stream);
  }

  public String getName()
  {
    return (String) this.map.get("name");
  }

  public String getMain()
  {
    return (String) this.map.get("main");
  }

  public Map<String, Object> getCommands()
  {
    return (Map<String, Object>) this.map.get("commands");
  }
}
