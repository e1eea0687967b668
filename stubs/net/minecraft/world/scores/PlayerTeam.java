// Minecraft stand-in.
package net.minecraft.world.scores;

public class PlayerTeam {
  private boolean allowFriendlyFire = true;
  public boolean isAllowFriendlyFire() { return allowFriendlyFire; }
  public void setAllowFriendlyFire(boolean allowFriendlyFire) { this.allowFriendlyFire = allowFriendlyFire; }
}
