/*
 * Gives each world test one shared fixture. The constructor lays the floor and adds the player, so
 * the world is ready before any test body runs. Tests can then spawn entities, cast spells as that
 * player and advance time with tick, while printed captures whatever a call writes to standard
 * output.
 */
package com.zalromex.ashengrimoire;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

/** The mod loaded once by the stand-in loader; each test gets a stone floor world with a player at the origin. */
abstract class WorldTest {
    static { ModLoader.load(AshenGrimoire.class); }

    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);

    WorldTest() {
        // Fills a 33 by 33 square of stone at y = -1, from -16 to 16 on both axes, so entities
        // standing at y = 0 rest on it.
        for (int x = -16; x <= 16; x++)
            for (int z = -16; z <= 16; z++)
                level.setBlock(new BlockPos(x, -1, z), Blocks.STONE.defaultBlockState(), 3);
        level.addFreshEntity(player);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.create(level);
        // Puts the entity on the top face of the floor at y = 0, with yaw and pitch both zero.
        entity.moveTo(x, 0, z, 0, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    void cast(AbstractSpell spell, int spellLevel) {
        // Casts as the fixture's player from a spellbook and passes that player's magic data, so
        // the spell can see and count down the player's recasts.
        spell.onCast(level, spellLevel, player, CastSource.SPELLBOOK, MagicData.getPlayerMagicData(player));
    }

    /** What the action printed: the stand-in player prints each client message to stdout. */
    static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }
}
