/*
 * Runs the plugin end to end through the stub Server.run, feeding it scripted chat lines and
 * comparing the printed output and the config file left on disk. Before each test the config is
 * rewritten so that only operators may use the commands. Tests that delete the file instead see
 * the defaults that the plugin saves.
 */
package me.Lorvitia.Commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class CommandsTest
{
  private static final String OP_ONLY = "CommandsOpOnly (1 is true, 0 is false): ";
  private static final String MESSAGE = "You are not allowed to use this command.";
  private static final String LINK = "Click This Link!  http://images.example/user/SampleCrafter/library/Craftable%20Armours%20-%20Recipes";
  /**
   * The path is relative to the working directory, and the tests rely on the plugin keeping its
   * config here.
   */
  private final Path config = Paths.get("plugins/Commands/config.yml");

  @BeforeEach
  public void setOpOnly() throws Exception
  {
    Files.createDirectories(this.config.getParent());
    // Only the op-only key is written; the message key comes from the defaults when the plugin
    // saves.
    Files.write(this.config, (OP_ONLY + "1\n").getBytes());
  }

  private List<String> chat(String lines) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Lines starting with a slash are sent by the player and the others by the console; each
    // printed line becomes one list entry.
    Server.run(new ByteArrayInputStream(lines.getBytes()), new PrintStream(out, true));
    return Arrays.asList(out.toString().split(System.lineSeparator()));
  }

  @Test
  public void enablingSavesTheConfigAndDisablingLogs() throws Exception
  {
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
    Logger.getLogger("Minecraft").addHandler(handler);
    chat("");
    handler.flush();
    assertTrue(log.toString().contains("Commands has been disabled!"));
    assertEquals(Arrays.asList(OP_ONLY + "1", "NotAllowedMessage: " + MESSAGE), Files.readAllLines(this.config));

    // With no file present, the saved op-only value becomes 0, so 0 is the default.
    Files.delete(this.config);
    chat("");
    assertEquals(Arrays.asList(OP_ONLY + "0", "NotAllowedMessage: " + MESSAGE), Files.readAllLines(this.config));
  }

  @Test
  public void opOnlyRefusesOthersInRed() throws Exception
  {
    // Trace: the non-operator player's /ecall is refused in red, the console's ecall succeeds, op
    // promotes the player, and the second /ecall succeeds.
    assertEquals(Arrays.asList(ChatColor.RED + MESSAGE, LINK, LINK), chat("/ecall\necall\nop\n/ecall\n"));
  }

  @Test
  public void eachCommandSendsItsOwnLink() throws Exception
  {
    // Without the file the default op-only value 0 applies, so the non-operator player may run
    // every command.
    Files.delete(this.config);
    assertEquals(Arrays.asList(LINK, LINK + "/Armour?sort=3&page=1", LINK + "/Miscellaneous?sort=3&page=1",
        LINK + "/Ores?sort=3&page=1", LINK + "/Spawn%20Eggs?sort=3&page=1",
        LINK + "/Stained%20Glass%20Panes?sort=3&page=1", LINK + "/Stone%20Tools?sort=3&page=1"),
        chat("/ecall\n/ecarmour\n/ecmisc\n/ecores\n/ecspawneggs\n/ecstainedglass\n/ecstonetools\n"));
  }
}
