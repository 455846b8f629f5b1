/*
 * Drives the belt lantern mod through simulated key presses, ticks, saves, respawns and a render
 * pass, then checks inventory counts, the worn state, message keys, light blocks and submitted
 * items. JUnit makes a fresh instance for each test, so the client, world and player start new,
 * while key bindings and tick listeners are static and shared across tests. A key press takes
 * effect only when a client tick runs the end-tick listeners, which is why press pairs the two.
 */
package com.fenlenix.lightoverlaylanterns;

import static org.junit.jupiter.api.Assertions.*;

import com.fenlenix.lightoverlaylanterns.item.BeltLanternItem;
import com.fenlenix.lightoverlaylanterns.player.BeltLanternPlayerState;

import net.minecraft.*;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

// Plays in the stand-in game, started as the game starts.
class LightOverlayLanternsTest {
    /**
     * press matches bindings by code, so these must equal the codes the mod's bindings use.
     */
    private static final int V = 86;
    private static final int G = 71;
    private static final class_1792 TORCH = class_1802.field_8810;
    private static final class_1792 OTHER_ITEM = new class_1792(new class_1792.class_1793());
    private static final class_2338 FEET = new class_2338(0, 64, 0);

    private final class_310 client = new class_310();
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world, FEET);

    LightOverlayLanternsTest() {
        world.method_18456().add(player);
        // Gives the client a player and a network handler; a client that never connects has
        // neither.
        client.connect(player);
    }

    private void press(int key) {
        // Only queues the press; the tick after it lets the end-tick listeners consume it.
        class_304.press(key);
        client.tick();
    }

    private void give(int slot, class_1792 item, int count) { player.method_31548().method_5447(slot, new class_1799(item, count)); }
    private int count(int slot) { return player.method_31548().method_5438(slot).method_7947(); }

    private void equip() {
        give(0, TORCH, 1);
        press(V);
    }

    private static boolean wearing(class_1657 player) { return BeltLanternPlayerState.hasEquippedLantern(player); }
    private boolean lit(class_2338 pos) { return world.method_8320(pos).method_27852(class_2246.field_31037); }
    private void stone(class_2338 pos) { world.method_8652(pos, class_2246.STONE.method_9564(), 2); }

    @Test
    void registersTheBeltLanternItem() {
        class_1792 item = class_7923.field_41178.get(class_2960.method_60655("light_overlay_lanterns", "belt_lantern"));
        assertInstanceOf(BeltLanternItem.class, item);
        assertEquals(1, item.getMaxCount());
    }

    @Test
    void vPutsATorchFromTheSelectedSlotOnTheBelt() {
        player.method_31548().selectedSlot = 3;
        give(3, TORCH, 3);
        press(V);
        // 3 torches minus the one moved to the belt leaves 2.
        assertEquals(2, count(3));
        assertTrue(wearing(player));
        assertEquals("message.light_overlay_lanterns.belt_torch_equipped", player.lastMessage.key());
        press(G);
        // Overwrites whatever G returned with one torch, so this V must take the last one and
        // leave 0.
        give(3, TORCH, 1);
        press(V);
        assertEquals(0, count(3));
    }

    @Test
    void vTakesFromTheOffhandAndOtherwiseChangesNothing() {
        // Slot 0 is selected, so the main hand holds a non-torch and V must change nothing.
        give(0, OTHER_ITEM, 1);
        press(V);
        assertFalse(wearing(player));
        give(40, TORCH, 2);
        press(V);
        assertEquals(1, count(40));
        assertTrue(wearing(player));
        press(V);
        assertEquals(1, count(40));
    }

    @Test
    void gPutsTheTorchBackOrDropsItWhenTheInventoryIsFull() {
        give(5, TORCH, 10);
        equip();
        press(G);
        // The torch comes back onto the 10 in slot 5, giving 11.
        assertEquals(11, count(5));
        assertFalse(wearing(player));
        assertEquals("message.light_overlay_lanterns.belt_torch_unequipped", player.lastMessage.key());
        press(G);
        assertEquals(11, count(5));

        equip();
        // Full stacks in slots 0 to 35 leave method_7394 no room, so the torch must be dropped.
        for (int slot = 0; slot < 36; slot++) {
            give(slot, OTHER_ITEM, 64);
        }
        press(G);
        assertFalse(wearing(player));
        assertTrue(world.droppedItems.get(0).method_31574(TORCH));
    }

    @Test
    void aPressWhileNotConnectedIsUsedUp() {
        class_310 offline = new class_310();
        give(0, TORCH, 1);
        class_304.press(V);
        // This tick runs with no player and must still consume the V, so the tick after connect
        // finds none.
        offline.tick();
        offline.connect(player);
        offline.tick();
        assertFalse(wearing(player));
    }

    @Test
    void theWornTorchKeepsALightAtThePlayerUntilTakenOffOrThePlayerLeaves() {
        world.method_8652(FEET, class_2246.SHORT_GRASS.method_9564(), 2);
        equip();
        world.tick();
        assertEquals(14, world.method_8320(FEET.method_10084()).level());
        player.pos = new class_2338(1, 64, 0);
        world.tick();
        assertTrue(world.method_8320(FEET.method_10084()).method_26215());
        assertTrue(world.method_8320(FEET).method_27852(class_2246.SHORT_GRASS));
        assertTrue(lit(player.pos));

        press(G);
        world.tick();
        assertFalse(lit(player.pos));
        press(V);
        world.tick();
        assertTrue(lit(player.pos));
        world.method_18456().remove(player);
        world.tick();
        assertFalse(lit(player.pos));
    }

    @Test
    void theLightGoesToTheFirstFreeSpotOrNowhere() {
        equip();
        // Blocking the feet, then the block above, shows the order tried: feet, above, below.
        stone(FEET);
        world.tick();
        assertTrue(lit(FEET.method_10084()));
        stone(FEET.method_10084());
        world.tick();
        assertTrue(lit(FEET.method_10074()));

        // Every candidate at x 5 is stone, so no light is placed, yet the old one must be cleared.
        player.pos = new class_2338(5, 64, 0);
        stone(player.pos);
        stone(player.pos.method_10084());
        stone(player.pos.method_10074());
        world.tick();
        assertTrue(world.method_8320(FEET.method_10074()).method_26215());
    }

    @Test
    void theWornTorchIsSavedWithThePlayer() {
        equip();
        // Saves once while wearing and, after G, once while not, so both values round-trip.
        for (boolean worn : new boolean[] {true, false}) {
            class_11372 save = new class_11372();
            player.method_5652(save);
            class_3222 loaded = new class_3222(world, FEET);
            loaded.method_5749(new class_11368(save));
            assertEquals(worn, wearing(loaded));
            press(G);
        }
        player.method_5749(new class_11368(new class_11372()));
        assertFalse(wearing(player));
    }

    @Test
    void theWornTorchDropsOnDeathAndCarriesOverAtRespawn() {
        equip();
        class_3222 returned = new class_3222(world, FEET);
        // With true the copy keeps the worn torch; with false, as after the death below, it does
        // not.
        returned.method_14203(player, true);
        assertTrue(wearing(returned));
        // The main inventory is empty after equip, so the first drop is the worn torch.
        player.method_16078(world);
        assertTrue(world.droppedItems.get(0).method_31574(TORCH));
        assertFalse(wearing(player));
        class_3222 respawned = new class_3222(world, FEET);
        respawned.method_14203(player, false);
        assertFalse(wearing(respawned));
    }

    @Test
    void everyClientDrawsTheWornTorchOnTheBelt() {
        class_1007 renderer = new class_1007(new class_5617.class_5618(), false);
        class_4587 matrices = new class_4587();
        // Copied now to prove rendering leaves the matrix stack as it found it.
        Matrix4f before = new Matrix4f(matrices.peek());
        class_11659 queue = new class_11659();
        renderer.renderFrame(player, matrices, queue, 15);
        assertTrue(queue.submitted.isEmpty());

        equip();
        renderer.renderFrame(player, matrices, queue, 15);
        class_11659.Item item = queue.submitted.get(0);
        assertEquals(1, queue.submitted.size());
        assertTrue(item.stack().method_31574(TORCH));
        assertSame(class_811.field_4323, item.displayContext());
        // A negative determinant means an odd number of axes are flipped.
        assertTrue(item.matrix().determinant() < 0);
        // The pivot is in pixels, 16 per block; the torch must not sit exactly at it.
        assertNotEquals(new Vector3f(renderer.getModel().field_3391.pivot).div(16), item.matrix().getTranslation(new Vector3f()));
        assertEquals(before, matrices.peek());

        press(G);
        // The queue keeps earlier items, so it is cleared before checking that G stops the
        // drawing.
        queue.submitted.clear();
        renderer.renderFrame(player, matrices, queue, 15);
        assertTrue(queue.submitted.isEmpty());
    }
}
