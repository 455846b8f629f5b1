/*
 * Places a light block near each player who wears a belt lantern, moving it as they move. The
 * light is removed when they unequip, leave the world or have no free spot. At the end of every
 * server world tick, tickWorld checks each player in that world. Equipped players go through
 * updateLight, which picks a spot with findLightPosition and swaps the old block for the new one.
 * Other players have any tracked light cleared. Positions are remembered per world and per player
 * in one shared static map, which is the only record of which light blocks this code placed.
 */
package com.fenlenix.lightoverlaylanterns.light;

import com.fenlenix.lightoverlaylanterns.player.BeltLanternPlayerState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class BeltLanternLightManager {
    /**
     * Maps world to player UUID to the light position last placed for that player; entries are
     * written only from the world tick.
     */
    private static final Map<class_1937, Map<UUID, class_2338>> PLACED_LIGHTS = new HashMap<>();

    private BeltLanternLightManager() {
    }

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(BeltLanternLightManager::tickWorld);
    }

    private static void tickWorld(class_3218 world) {
        // A world without tracked lights gets a fresh inner map here; it is dropped again at the
        // end if still empty.
        Map<UUID, class_2338> trackedLights = PLACED_LIGHTS.computeIfAbsent(world, ignored -> new HashMap<>());
        // Collects who is in the world this tick, so the sweep below can find entries for players
        // who left.
        Set<UUID> activePlayers = new HashSet<>();

        for (class_3222 player : world.method_18456()) {
            activePlayers.add(player.method_5667());

            if (isLanternEquipped(player)) {
                updateLight(world, trackedLights, player);
            } else {
                clearTrackedLight(world, trackedLights, player.method_5667());
            }
        }

        // Drop lights belonging to players who are no longer in this world
        trackedLights.entrySet().removeIf(entry -> {
            // Entries of players still present stay; the rest lose their light block and their
            // entry.
            if (activePlayers.contains(entry.getKey())) {
                return false;
            }

            removeLight(world, entry.getValue());
            return true;
        });

        // Removing the empty inner map stops the outer map from holding worlds that have no
        // lights.
        if (trackedLights.isEmpty()) {
            PLACED_LIGHTS.remove(world);
        }
    }

    private static boolean isLanternEquipped(class_3222 player) {
        return BeltLanternPlayerState.hasEquippedLantern(player);
    }

    private static void updateLight(class_3218 world, Map<UUID, class_2338> trackedLights, class_3222 player) {
        // With no free spot, the old light is removed instead of being left behind.
        class_2338 targetPos = findLightPosition(world, player);
        if (targetPos == null) {
            clearTrackedLight(world, trackedLights, player.method_5667());
            return;
        }

        class_2338 previousPos = trackedLights.get(player.method_5667());
        // When the spot is unchanged, only re-place the block if something has replaced it since.
        if (targetPos.equals(previousPos)) {
            ensureLightPresent(world, targetPos);
            return;
        }

        // The old block is removed before placing the new one, so a player never owns two lights.
        if (previousPos != null) {
            removeLight(world, previousPos);
        }

        placeLight(world, targetPos);
        // An immutable copy is stored so later changes to a mutable position cannot alter the
        // tracked key.
        trackedLights.put(player.method_5667(), targetPos.method_10062());
    }

    private static class_2338 findLightPosition(class_3218 world, class_3222 player) {
        class_2338 basePos = player.method_24515();
        // Tried in order: the player's block position, the block above, then the block below. For
        // example, a player standing in a non-air block gets the light one block higher if that
        // block is air.
        class_2338[] candidates = new class_2338[] {
            basePos,
            basePos.method_10084(),
            basePos.method_10074()
        };

        for (class_2338 candidate : candidates) {
            class_2680 state = world.method_8320(candidate);
            // A spot already holding a light block is accepted, so a light that stays in place is
            // found again.
            if (state.method_27852(class_2246.field_31037) || state.method_26215()) {
                return candidate.method_10062();
            }
        }

        return null;
    }

    private static void clearTrackedLight(class_3218 world, Map<UUID, class_2338> trackedLights, UUID playerId) {
        class_2338 previousPos = trackedLights.remove(playerId);
        if (previousPos != null) {
            removeLight(world, previousPos);
        }
    }

    private static void ensureLightPresent(class_3218 world, class_2338 pos) {
        if (!world.method_8320(pos).method_27852(class_2246.field_31037)) {
            placeLight(world, pos);
        }
    }

    private static void placeLight(class_3218 world, class_2338 pos) {
        // The light block is set to level 14.
        class_2680 lightState = class_2246.field_31037.method_9564().method_11657(class_2741.field_12538, 14);
        // Flag 2 sends the change to clients without notifying neighbouring blocks.
        world.method_8652(pos, lightState, 2);
    }

    private static void removeLight(class_3218 world, class_2338 pos) {
        if (world.method_8320(pos).method_27852(class_2246.field_31037)) {
            // Replaces only a light block with air, so a block someone has since placed at that
            // position is not erased.
            world.method_8652(pos, class_2246.field_10124.method_9564(), 2);
        }
    }
}
