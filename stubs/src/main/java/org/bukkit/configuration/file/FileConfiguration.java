// Stand-in for Bukkit's FileConfiguration: a plugin's config.yml over its defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
  private final Map<String, Object> defaults;
  private final Map<String, Object> values = new LinkedHashMap<>();
  private boolean copyDefaults;

  public FileConfiguration(InputStream defaults, File file) throws IOException
  {
    this.defaults = new Yaml().load(defaults);
    if (file.exists()) {
      this.values.putAll(new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
    }
  }

  /**
   * Returns the configuration itself, unlike Bukkit, which returns a separate options object.
   */
  public FileConfiguration options()
  {
    return this;
  }

  public void copyDefaults(boolean value)
  {
    this.copyDefaults = value;
  }

  private Object get(String path)
  {
    return this.values.containsKey(path) ? this.values.get(path) : this.defaults.get(path);
  }

  public int getInt(String path)
  {
    Object value = get(path);
    // A numeric string gives 0 in this stub, whereas Bukkit's getInt parses it.
    return value instanceof Number ? ((Number) value).intValue() : 0;
  }

  public String getString(String path)
  {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  public void save(File file) throws IOException
  {
    Map<String, Object> saved = new LinkedHashMap<>();
    if (this.copyDefaults) {
      saved.putAll(this.defaults);
    }
    saved.putAll(this.values);
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), new Yaml(options).dump(saved).getBytes("UTF-8"));
  }
}
