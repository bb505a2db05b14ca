/*
 * Answers a set of chat commands by sending the sender a fixed link to one section of a recipe
 * library, with one section per command label. onCommand handles its own label first, then passes
 * the same arguments to each of the other handlers in turn. Each handler acts only when the label
 * matches its own name, so at most one of them replies. All handlers apply the same gate, read
 * from the plugin config on every call: when the op-only setting is 1, senders who are not
 * operators get the configured refusal in red instead of the link.
 */
package me.Lorvitia.Commands;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Commands extends JavaPlugin
{
  /**
   * Logs through the logger named "Minecraft", so the enable and disable notices appear with the
   * server's own log lines.
   */
  public final Logger logger = Logger.getLogger("Minecraft");
  public static Commands plugin;
  public void onDisable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " has been disabled!");
  }
  public void onEnable()
  {
    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " has been enabled!");
    // Defaults must be marked for copying before saveConfig runs, so the file on disk gains any
    // bundled keys it lacks, including the op-only flag and refusal message that every handler
    // reads.
    getConfig().options().copyDefaults(true);
    saveConfig();
  }

  /**
   * The label is the alias the sender typed, which is not necessarily the registered command name.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    // Case is ignored, so "/ECall" and "/ecall" both reach this branch.
    if (commandLabel.equalsIgnoreCase("ecall"))
      if (getConfig().getInt("CommandsOpOnly (1 is true, 0 is false)") == 1)
      {
        // Reached only when the flag reads exactly 1. Because getInt gives 0 for a missing key, a
        // config without the flag leaves the link open to everyone.
        if (!sender.isOp())
        {
          // If the message key is absent, getString yields null and the sender sees the text
          // "null" after the red colour code.
          sender.sendMessage(ChatColor.RED + getConfig().getString("NotAllowedMessage"));
        }
        else {
          sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes");
        }
      }
      else
      {
        sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes");
      }
    // These calls run whatever the label was, even after the branch above. Each callee re-checks
    // the label, so for "ecall" none of them replies, and for "ecores" only the ores handler does.
    onArmourCommand(sender, cmd, commandLabel, args);
    onMiscCommand(sender, cmd, commandLabel, args);
    onOresCommand(sender, cmd, commandLabel, args);
    onSpawnEggsCommand(sender, cmd, commandLabel, args);
    onStainedGlassCommand(sender, cmd, commandLabel, args);
    onStoneToolsCommand(sender, cmd, commandLabel, args);
    return false;
  }

  /**
   * Uses the same gate and reply pattern as onCommand, for the "ecarmour" label; in the shown code
   * it is called only from onCommand.
   */
  public boolean onArmourCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (commandLabel.equalsIgnoreCase("ecarmour"))
      if (getConfig().getInt("CommandsOpOnly (1 is true, 0 is false)") == 1)
      {
        if (!sender.isOp())
        {
          sender.sendMessage(ChatColor.RED + getConfig().getString("NotAllowedMessage"));
        }
        else {
          sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Armour?sort=3&page=1");
        }
      }
      else
      {
        sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Armour?sort=3&page=1");
      }
    return false;
  }

  /**
   * Replies only to "ecmisc", with the miscellaneous section's link.
   */
  public boolean onMiscCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (commandLabel.equalsIgnoreCase("ecmisc"))
      if (getConfig().getInt("CommandsOpOnly (1 is true, 0 is false)") == 1)
      {
        if (!sender.isOp())
        {
          sender.sendMessage(ChatColor.RED + getConfig().getString("NotAllowedMessage"));
        }
        else {
          sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Miscellaneous?sort=3&page=1");
        }
      }
      else
      {
        sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Miscellaneous?sort=3&page=1");
      }
    return false;
  }

  /**
   * Replies only to "ecores", with the ores section's link.
   */
  public boolean onOresCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (commandLabel.equalsIgnoreCase("ecores"))
      if (getConfig().getInt("CommandsOpOnly (1 is true, 0 is false)") == 1)
      {
        if (!sender.isOp())
        {
          sender.sendMessage(ChatColor.RED + getConfig().getString("NotAllowedMessage"));
        }
        else {
          sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Ores?sort=3&page=1");
        }
      }
      else
      {
        sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Ores?sort=3&page=1");
      }
    return false;
  }

  /**
   * Replies only to "ecspawneggs", with the spawn eggs section's link.
   */
  public boolean onSpawnEggsCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (commandLabel.equalsIgnoreCase("ecspawneggs"))
      if (getConfig().getInt("CommandsOpOnly (1 is true, 0 is false)") == 1)
      {
        if (!sender.isOp())
        {
          sender.sendMessage(ChatColor.RED + getConfig().getString("NotAllowedMessage"));
        }
        else {
          sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Spawn%20Eggs?sort=3&page=1");
        }
      }
      else
      {
        sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Spawn%20Eggs?sort=3&page=1");
      }
    return false;
  }

  /**
   * Replies only to "ecstainedglass", with the stained glass panes section's link.
   */
  public boolean onStainedGlassCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (commandLabel.equalsIgnoreCase("ecstainedglass"))
      if (getConfig().getInt("CommandsOpOnly (1 is true, 0 is false)") == 1)
      {
        if (!sender.isOp())
        {
          sender.sendMessage(ChatColor.RED + getConfig().getString("NotAllowedMessage"));
        }
        else {
          sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Stained%20Glass%20Panes?sort=3&page=1");
        }
      }
      else
      {
        sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Stained%20Glass%20Panes?sort=3&page=1");
      }
    return false;
  }

  /**
   * Replies only to "ecstonetools", with the stone tools section's link.
   */
  public boolean onStoneToolsCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (commandLabel.equalsIgnoreCase("ecstonetools"))
      if (getConfig().getInt("CommandsOpOnly (1 is true, 0 is false)") == 1)
      {
        if (!sender.isOp())
        {
          sender.sendMessage(ChatColor.RED + getConfig().getString("NotAllowedMessage"));
        }
        else {
          sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Stone%20Tools?sort=3&page=1");
        }
      }
      else
      {
        sender.sendMessage("Click This Link!  " + "http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes/Stone%20Tools?sort=3&page=1");
      }
    // Every handler returns false on every path, and onCommand ignores these results.
    return false;
  }
}
