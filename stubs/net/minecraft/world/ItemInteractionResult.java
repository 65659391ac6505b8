// Stand-in for Minecraft: not the real class.
package net.minecraft.world;
public enum ItemInteractionResult {
  /**
   * Lacks Minecraft's CONSUME_PARTIAL and SKIP_DEFAULT_BLOCK_INTERACTION.
   */
  SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION, FAIL;
  public boolean consumesAction() { return this == SUCCESS || this == CONSUME; }
  public InteractionResult result() { return this == SUCCESS ? InteractionResult.SUCCESS : this == CONSUME ? InteractionResult.CONSUME : this == FAIL ? InteractionResult.FAIL : InteractionResult.PASS; }
  public static ItemInteractionResult sidedSuccess(boolean isClientSide) { return isClientSide ? SUCCESS : CONSUME; }
}
