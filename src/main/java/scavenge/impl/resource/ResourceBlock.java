/*
 * A block resource that matches block states against its entries, checks its conditions, runs its
 * effects and rolls its loot. matches first checks the block, then each condition in order,
 * sending the player a message for the first condition that fails. applyEffect runs every effect
 * against one shared AttributeMap. It then reads the rolls, luck and drop attributes from that map
 * to decide how often loot is rolled, how likely each roll is, and whether stacks go to the
 * inventory.
 */
package scavenge.impl.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceEffect;
import scavenge.api.IResourceProperty;
import scavenge.impl.loot.ILoot;

public class ResourceBlock implements IBlockResource
{

  String                   id;
  Map<String, String>      messages = new HashMap<>();
  // the error message thats always send in case of a detected error if there is no proper error message
  String                 globalError;
  String                     successMessage;
  boolean                    blocksRightClick;
  List<IResourceCondition> conditions = new ArrayList<>();
  List<IResourceEffect>      effects = new ArrayList<>();
  List<IJEIResource>         jeiStuff = new ArrayList<>();
  /**
   * Insertion-ordered, so blockMatches checks entries in the order they were added. BlockEntry
   * equality drops duplicates.
   */
  protected Set<BlockEntry>       states = new LinkedHashSet<>();
  /**
   * Created once per resource, so every applyEffect call passes the same map instance to the
   * effects.
   */
  AttributeMap             map = new AttributeMap();
  List<ILoot>              dropLoot = new ArrayList<>();


  /**
   * The "global" and "success" entries are taken out of the passed map for the fallback error and
   * the success message.
   */
  public ResourceBlock(String name, List<BlockEntry> state, List<IResourceProperty> list, List<ILoot> loots, Map<String, String> messages, boolean blocks)
  {
    this.id = name;
    states.addAll(state);
    dropLoot.addAll(loots);
    map.func_111150_b(IResourceProperty.rolls);
    map.func_111150_b(IResourceProperty.luckEffect);
    map.func_111150_b(IResourceProperty.drop);

    addProperties(list);
    this.messages.putAll(messages);
    globalError = messages.remove("global");
    successMessage = messages.remove("success");
    this.blocksRightClick = blocks;
  }

  /**
   * A property that implements several interfaces goes into each matching list.
   */
  private void addProperties(List<IResourceProperty> list)
  {
    for (IResourceProperty prop : list)
    {
      if (prop instanceof IResourceCondition)
        conditions.add((IResourceCondition)prop);
      if (prop instanceof IResourceEffect)
        effects.add((IResourceEffect)prop);
      if (prop instanceof IJEIResource)
        jeiStuff.add((IJEIResource)prop);
    }
  }

  @Override
  public String getID()
  {
    return id;
  }

  @Override
  public boolean isBlockingRightClicks()
  {
    return blocksRightClick;
  }

  /**
   * Returns a fresh copy, so callers cannot change the states set through it.
   */
  @Override
  public List<BlockEntry> getBlockEntries()
  {
    return new ArrayList<>(states);
  }

  @Override
  public List<IJEIResource> getJEISupport()
  {
    return jeiStuff;
  }

  @Override
  public List<ILoot> getLootData()
  {
    return dropLoot;
  }

  @Override
  public boolean blockMatches(IBlockState state)
  {

    for (BlockEntry block : states)
      if (block.matches(state))
        return true;
    return false;
  }

  @Override
  public boolean matches(IBlockState state, EntityPlayer player, BlockPos pos, boolean client)
  {
    return blockMatches(state) && propsMatch(state, player, pos, client);
  }

  /**
   * Passing conditions also reserve their ID, so repeated IDs number by position. With two
   * conditions named "tool", the second one's message key is "tool_1" even when the first passed.
   */
  protected boolean propsMatch(IBlockState state, EntityPlayer player, BlockPos pos, boolean client)
  {
    Set<String> keys = new HashSet<>();
    for (IResourceCondition prop : conditions)
    {
      if (!prop.canInteract(state, player.field_70170_p, pos, player, id, client))
      {
        sendMessage(getNextID(prop.getID(), keys), prop, player);
        return false;
      }
      else 
        getNextID(prop.getID(), keys);
    }
    return true;
  }

  /**
   * Sends the error message. Uses a simple string formater
   * @param id - the id of the error
   * @param condition - the property that detected the error
   * @param player - the player that recieves the error message
   */
  private void sendMessage(String id, IResourceCondition condition, EntityPlayer player)
  {
    // Falls back to the global error. If neither exists, no message is sent at all.
    String result = messages.getOrDefault(id, globalError);
    if (result == null)
      return;

    try{
      // A formatting failure is only printed, and the raw unformatted message is still sent.
      result = String.format(result, condition.getErrorParameters());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    player.func_146105_b(new TextComponentString(result), false);

  }
  /**
   * Returns id, then id_1, id_2 and so on for repeats within the same set, and records each result
   * so later calls get the next suffix.
   */
  private String getNextID(String id, Set<String> storage)
  {
    String result = id;
    int index = 1;
    while (storage.contains(result))
    {
      result = id + "_" + index;
      index++;
    }
    storage.add(result);
    return result;
  }

  @Override
  public void applyEffect(IBlockState state, World world, BlockPos pos, EntityPlayer player)
  {
    // Effects run before the loot is rolled, so the attributes they change count for it.
    Set<String> data = new HashSet<>();
    for (IResourceEffect effect : effects)
    {
      // An effect only takes an ID, and so a message key, when applyEffects returns true.
      // Numbering here therefore counts successful effects, unlike propsMatch.
      if (effect.applyEffects(state, world, pos, player, map, id))
      {
        String toSend = messages.get(getNextID(effect.getID(),data));
          if(toSend != null)
            player.func_146105_b(new TextComponentString(toSend), false);
      }
    }
    List<ItemStack> drops = new ArrayList<>();

    // Truncated to an int; zero or less means no loot is rolled at all.
    int limit = (int) map.func_111151_a(IResourceProperty.rolls).func_111126_e();
    // An attribute value of 1 means no bonus, and a value below 1 lowers every chance. For
    // example, 1.5 gives 0.5, and a player luck of 2 then scales it to 1.5.
    double  luck = map.func_111151_a(IResourceProperty.luckEffect).func_111126_e() - 1;
    if (luck > 0)
      // scales the luck bonus with the player's luck
      luck *= (1 + player.func_184817_da());

    // Rolls form the outer loop, so each loot entry gets at most one try per roll.
    for (int i = 0; i < limit; i++)
      for (ILoot loot : dropLoot)
      {
        loot.prepare();
        // prepare is called even for entries that have used up their rolls, before they are
        // skipped.
        if (i >= loot.getMaxRolls())
          continue;

        // nextInt(100) yields 0 to 99, so chance 30 passes on 30 of 100 values, and 100 or more
        // always passes.
        int chance = (int) (loot.getChance() + luck);
        if (chance > world.field_73012_v.nextInt(100))
          drops.addAll(loot.getDrops());
      }

    // At 1.0 or above, every stack goes straight to func_71019_a. Otherwise each stack first tries
    // the inventory and falls back to func_71019_a only when that insert returns false.
    boolean drop = map.func_111151_a(IResourceProperty.drop).func_111126_e() >= 1.0D;

    for (ItemStack stack : drops)
    {
      if (drop)
        player.func_71019_a(stack, false);
      else if (!player.field_71071_by.func_70441_a(stack))
        player.func_71019_a(stack, false);
    }
    // Sent after every interaction, whether or not anything dropped, and without formatting.
    if (successMessage != null)
      player.func_146105_b(new TextComponentString(successMessage), false);
  }

}
