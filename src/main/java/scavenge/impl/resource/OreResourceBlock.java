/*
 * A block resource that matches the blocks registered in the OreDictionary under a given ore name.
 * The lookup is not done in the constructor but on the first call to getBlockEntries or
 * blockMatches, which fills the inherited states set once.
 */
package scavenge.impl.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import scavenge.api.IResourceProperty;
import scavenge.impl.loot.ILoot;

public class OreResourceBlock extends ResourceBlock {

  boolean  init = false;
  String     name;

  public OreResourceBlock(String idName, String id, List<IResourceProperty> list, List<ILoot> loots,  Map<String, String> map, boolean blocks)
  {
    super(idName, new ArrayList<>(), list, loots, map, blocks);
    name = id;

  }

  @Override
  public List<BlockEntry> getBlockEntries()
  {
    init();
    return super.getBlockEntries();
  }

  @Override
  public boolean blockMatches(IBlockState state)
  {
    init();
    return super.blockMatches(state);
  }

  /**
   * The flag is set before the lookup, so the fill runs only once, and ores registered after the
   * first call are never added.
   */
  private void init()
  {
    if (!init)
    {
      init = true;
      List<ItemStack> list = OreDictionary.getOres(name);
      for (ItemStack stack : list)
      {
        Block block = Block.func_149634_a(stack.func_77973_b());
        if (block != null)
        {
          int meta = stack.func_77960_j();
          // A wildcard stack adds an entry with the wildcard meta itself and then a second one
          // with the meta from func_77647_b. Any other stack adds only the second one.
          if (meta == OreDictionary.WILDCARD_VALUE)
            states.add(new BlockEntry(block, meta));
          states.add(new BlockEntry(block,  stack.func_77973_b().func_77647_b(meta)));
        }
      }
    }
  }

}
