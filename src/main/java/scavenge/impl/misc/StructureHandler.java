/*
 * Keeps, for each loaded server world, a map from structure name to the MapGenStructure instances
 * its chunk generator holds, and answers whether a block position falls in a named structure. Once
 * init registers the instance on the Forge event bus, onWorldLoad fills the map by reflecting over
 * the generator's fields, onWorldUnload drops it again, and isInsideStructure reads it. Any world
 * without an entry answers false to every query, whether it was never loaded, is client-side or
 * failed to load.
 */
package scavenge.impl.misc;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class StructureHandler
{

    /**
     * Single shared instance that PropIsInsideStructure queries, so init must be called on this
     * object before any lookup can find data.
     */
    public static final StructureHandler INSTANCE = new StructureHandler();
    Map<World, Map<String, MapGenStructure>> structure = new HashMap<>();

    public void init()
    {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event)
    {
        World world = event.getWorld();
        if (!(world instanceof WorldServer)) return;
        WorldServer serverWorld = (WorldServer) world;
        try
        {
            List<MapGenStructure> list = getStructures(serverWorld.func_72863_F().field_186029_c);
            Map<String, MapGenStructure> map = new HashMap<>();
            for (MapGenStructure entry : list)
            {
                // Entries are keyed by func_143025_a of each generator; if two fields report the
                // same key, the one met later in the field array replaces the earlier one.
                map.put(entry.func_143025_a(), entry);
            }
            structure.put(serverWorld, map);
        }
        catch (Exception e)
        {
            // An exception while building the map leaves this world with no entry at all, rather
            // than a partial one.
            e.printStackTrace();
        }
    }

    @SubscribeEvent
    public void onWorldUnload(WorldEvent.Unload event)
    {
        structure.remove(event.getWorld());
    }

    public boolean isInsideStructure(World world, BlockPos pos, String type)
    {
        Map<String, MapGenStructure> map = structure.get(world);
        // A missing map and an empty one both mean there is no structure data, so the answer is
        // false before the type is looked up.
        if (map == null || map.isEmpty()) return false;
        MapGenStructure data = map.get(type);
        return data == null ? false : data.func_175795_b(pos);
    }

    // Collects every structure generator held in a field declared by the chunk generator's class
    private List<MapGenStructure> getStructures(IChunkGenerator generator)
    {
        List<MapGenStructure> list = new ArrayList<>();
        try
        {
            Field[] fields = generator.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++)
            {
                Field field = fields[i];
                if (MapGenStructure.class.isAssignableFrom(field.getType()))
                {
                    field.setAccessible(true);
                    list.add((MapGenStructure) field.get(generator));
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return list;
    }
}
