// Stand-in for Occultism: not the real class.
package com.klikli_dev.occultism.common.item;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
public class DummyTooltipItem extends Item {
  public DummyTooltipItem(Properties properties) { super(properties); }
  @Override
  public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { tooltip.add(Component.translatable(getDescriptionId() + ".tooltip")); }
}
