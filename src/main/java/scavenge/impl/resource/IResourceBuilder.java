/*
 * Turns a pack's JSON resource definitions into block resources, picking the builder subclass from
 * the "type" field. The loader gets a builder from createBuilder, then fills it through
 * addProperty, addDrop, addMessage, setBlockRightClick and setName. It can check isValid before it
 * calls create. Each subclass's create hands the gathered properties, messages and right-click
 * flag to a ResourceBlock or OreResourceBlock, together with the loot list that createLoot
 * rebuilds.
 */
package scavenge.impl.resource;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

import scavenge.api.IResourceCondition;
import scavenge.api.IResourceEffect;
import scavenge.api.IResourceProperty;
import scavenge.impl.loot.ILoot;
import scavenge.impl.loot.WeightLoot;

/**
 * A factory for resources so the pack loader can just read all resources
 * as json and convert them into actual functional stuff (like properties)
 *
 */
public abstract class IResourceBuilder
{

  //this will be converted into the properties of the final resource
  List<IResourceProperty>   blockProperties = new ArrayList<>();
  List<ILoot>      lootList = new ArrayList<>();
  Map<String, String>               messages = new HashMap<>();
  String                          name;
  /**
   * Counts only accepted effects whose shouldCauseLootToBeIgnored returned true; isValid reads it.
   */
  int                             effects = 0;
  boolean                   blockRightClick;

  public void addProperty(IResourceProperty prop)
  {
    // Rejected properties are dropped silently: null, or neither a condition nor an effect.
    if (prop == null || (!(prop instanceof IResourceCondition) && ! (prop instanceof IResourceEffect)))
      return;

    for (IResourceProperty other : blockProperties)
    {
      // Compatibility is checked in both directions against every property already accepted, so a
      // single refusal from either side discards the new property.
      if (! other.canCombine(prop) || ! prop.canCombine(other))
        return;
    }

    if (prop instanceof IResourceEffect)
      //effects with the aviod drop flag will prevent the normal loot to drop
      if (((IResourceEffect) prop).shouldCauseLootToBeIgnored())
        effects += 1;
    //and now add the prop because it was able to combine
    blockProperties.add(prop);
  }

  public void addDrop(ILoot loot)
  {
    lootList.add(loot);
  }

  public void setBlockRightClick(boolean value)
  {
    blockRightClick = value;
  }

  public void addMessage(String id, String message)
  {
    messages.put(id, message);
  }

  public boolean isValid()
  {
    // A builder with no drops is still valid if it holds at least one effect that makes the loot
    // be ignored.
    return lootList.size() > 0 || effects > 0;
  }

  /**
   * Sorts the loot data and combines all weighted loot into one loot object
   * @return the loot data of this builder
   */
  protected List<ILoot> createLoot()
  {
    // Non-weighted loot keeps its order, and all weighted loot is merged into one WeightLoot added
    // last. For example, A (weighted), B, C (weighted) gives [B, WeightLoot([A, C])]. With no
    // weighted loot, no WeightLoot is added.
    List<ILoot> totalLoot = new ArrayList<>();
    List<ILoot> weightLoot = new ArrayList<>();
    for (ILoot loot : lootList)
    {
      if (loot.usesWeight())
        weightLoot.add(loot);
      else
        totalLoot.add(loot);
    }
    if (weightLoot.size() > 0)
      totalLoot.add(new WeightLoot(weightLoot));
    return totalLoot;
  }

  public abstract IBlockResource create();

  public static class ResourceBlockBuilder extends IResourceBuilder
  {
    Block block;
    int[] metas;

    /**
     * Each array element is read with getAsInt. An empty array leaves no metas, so create then
     * yields a resource with no block entries.
     */
    public ResourceBlockBuilder(Block block, JsonArray jsonMeta)
    {
      super();
      this.block = block;
      metas = new int[jsonMeta.size()];
      for (int i = 0; i < metas.length; i++)
        metas[i] = jsonMeta.get(i).getAsInt();
    }

    public ResourceBlockBuilder(Block block, int meta)
    {
      super();
      this.block = block;
      metas = new int[]{meta};
    }

    @Override
    public IBlockResource create()
    {
      List<IBlockResource.BlockEntry> list = new ArrayList<>();

      for (int meta : metas)
        list.add(new IBlockResource.BlockEntry(block, meta));

      // Uses whatever name holds at this point, so setName has to come before create.
      return new ResourceBlock(name, list, blockProperties, createLoot(), messages, blockRightClick);
    }

  }

  public static class ResourceBlockListBuilder extends IResourceBuilder
  {

    List<IBlockResource.BlockEntry> list = new ArrayList<>();

    public ResourceBlockListBuilder(JsonArray array)
    {
      super();
      for (JsonElement el : array)
      {
        if (el.isJsonObject())
          add(el.getAsJsonObject());
      }
    }

    private void add(JsonObject obj)
    {
      // Entries whose block lookup returns null or Blocks.field_150350_a are skipped, and the
      // other elements are still read.
      Block block = Block.func_149684_b(obj.get("name").getAsString());
      if (block == null || block == Blocks.field_150350_a)
        return;

      // A "metas" array gives one entry per value and wins over "meta". Without either key the
      // meta is Short.MAX_VALUE.
      if (obj.has("metas"))
      {
        for (JsonElement el : obj.getAsJsonArray("metas"))
          list.add(new IBlockResource.BlockEntry(block, el.getAsInt()));
      }
      else
        list.add(new IBlockResource.BlockEntry(block, obj.has("meta") ? obj.get("meta").getAsInt() : Short.MAX_VALUE));
    }
    @Override
    public IBlockResource create()
    {
      return new ResourceBlock(name, list, blockProperties, createLoot(), messages, blockRightClick);
    }

  }

  public static class ResourceOreBuilder extends IResourceBuilder{

    String ore;

    public ResourceOreBuilder(String ore)
    {
      super();
      this.ore = ore;
    }

    @Override
    public IBlockResource create()
    {
      return new OreResourceBlock(name, ore, blockProperties, createLoot(), messages, blockRightClick);
    }

  }

  /**
   * The type is compared ignoring case: "ore", "block" or "block_list". The builder's name is not
   * set here.
   */
  public static IResourceBuilder createBuilder(JsonObject object)
  {
    String type = object.get("type").getAsString();
    if (type.equalsIgnoreCase("ore"))
      return new ResourceOreBuilder(object.get("name").getAsString());
    else if (type.equalsIgnoreCase("block"))
    {
      Block block = Block.func_149684_b(object.get("name").getAsString());

      if (block != null && block != Blocks.field_150350_a)
      {
        if (object.has("metas"))
          return new ResourceBlockBuilder(block, object.getAsJsonArray("metas"));
        else
          return new ResourceBlockBuilder(block, object.has("meta") ? object.get("meta").getAsInt() : Short.MAX_VALUE);
      }
    }
    else if (type.equalsIgnoreCase("block_list"))
    {
      return new ResourceBlockListBuilder(object.getAsJsonArray("blocks"));
    }
    // Reached for an unknown type, or for a "block" whose lookup gave null or
    // Blocks.field_150350_a, so callers must handle null.
    return null;
  }

  public void setName(String name)
  {
    this.name = name;
  }
}
