// Stand-in for Bukkit's CommandSender: a player, or the console, an operator.
package org.bukkit.command;

public interface CommandSender
{
  void sendMessage(String message);

  /**
   * Every sender is an operator by default here.
   */
  default boolean isOp()
  {
    return true;
  }
}
