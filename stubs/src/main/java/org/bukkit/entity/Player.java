// Stand-in for Bukkit's Player: one player, whose messages are printed.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
  private final PrintStream out;
  private boolean op;

  public Player(PrintStream out)
  {
    this.out = out;
  }

  public boolean isOp()
  {
    return this.op;
  }

  public void setOp(boolean op)
  {
    this.op = op;
  }

  public void sendMessage(String message)
  {
    this.out.println(message);
  }
}
