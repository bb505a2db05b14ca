// Stand-in for a Minecraft server running Bukkit: it loads the plugin and reads a player's chat and its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
  public static void main(String[] args) throws Exception
  {
    run(System.in, System.out);
  }

  public static void run(InputStream in, PrintStream out) throws Exception
  {
    PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
    plugin.init(description, new File("plugins", description.getName()));
    plugin.onEnable();
    Player player = new Player(out);
    BufferedReader chat = new BufferedReader(new InputStreamReader(in));
    for (String line; (line = chat.readLine()) != null;) {
      String[] words = line.replaceFirst("^/", "").split(" ");
      // Unlike Bukkit, whose op and deop commands name a player, a bare op or deop line here sets
      // the one player's operator flag.
      if (line.equals("op") || line.equals("deop")) {
        player.setOp(line.equals("op"));
      }
      else if (description.getCommands().containsKey(words[0].toLowerCase())) {
        plugin.onCommand(line.startsWith("/") ? player : out::println, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
      }
      else {
        out.println("Unknown command.");
      }
    }
    plugin.onDisable();
  }
}
