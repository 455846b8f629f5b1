package com.fenlenix.lightoverlaylanterns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenlenix.lightoverlaylanterns.item.BeltLanternItem;
import com.fenlenix.lightoverlaylanterns.player.BeltLanternPlayerState;

import net.minecraft.class_1007;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_11659;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_811;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

// Each test plays in the stand-in game, started as the game starts (the loader applies the mixins and runs the entrypoints).
class LightOverlayLanternsTest {
    private static final int V = 86;
    private static final int G = 71;
    private static final class_2338 FEET = new class_2338(0, 64, 0);

    private final class_310 client = new class_310();
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world, FEET);

    LightOverlayLanternsTest() {
        world.method_18456().add(player);
        client.connect(player);
    }

    private void press(int key) {
        class_304.press(key);
        client.tick();
    }

    private void give(int slot, class_1792 item, int count) {
        player.method_31548().method_5447(slot, new class_1799(item, count));
    }

    private class_1799 slot(int slot) {
        return player.method_31548().method_5438(slot);
    }

    private static boolean wearing(class_1657 player) {
        return BeltLanternPlayerState.hasEquippedLantern(player);
    }

    private void equip() {
        give(0, class_1802.field_8810, 1);
        press(V);
    }

    private class_2680 block(class_2338 pos) {
        return world.method_8320(pos);
    }

    @Test
    void registersTheBeltLanternItem() {
        class_1792 item = class_7923.field_41178.get(class_2960.method_60655("light_overlay_lanterns", "belt_lantern"));
        assertInstanceOf(BeltLanternItem.class, item);
        assertEquals(1, item.getMaxCount());
    }

    @Test
    void vPutsATorchFromTheSelectedSlotOnTheBelt() {
        player.method_31548().selectedSlot = 3;
        give(3, class_1802.field_8810, 3);
        press(V);
        assertEquals(2, slot(3).method_7947());
        assertTrue(wearing(player));
        assertEquals("message.light_overlay_lanterns.belt_torch_equipped", player.lastMessage.key());

        press(G);
        give(3, class_1802.field_8810, 1);
        press(V);
        assertTrue(slot(3).method_7960());
    }

    @Test
    void vTakesFromTheOffhandAndOtherwiseChangesNothing() {
        give(0, new class_1792(new class_1792.class_1793()), 1);
        press(V);
        assertFalse(wearing(player));
        assertNull(player.lastMessage);

        give(40, class_1802.field_8810, 2);
        press(V);
        assertEquals(1, slot(40).method_7947());
        assertTrue(wearing(player));
        press(V);
        assertEquals(1, slot(40).method_7947());
    }

    @Test
    void gPutsTheTorchBackOrDropsItWhenTheInventoryIsFull() {
        give(5, class_1802.field_8810, 10);
        equip();
        press(G);
        assertEquals(11, slot(5).method_7947());
        assertFalse(wearing(player));
        assertEquals("message.light_overlay_lanterns.belt_torch_unequipped", player.lastMessage.key());
        player.lastMessage = null;
        press(G);
        assertNull(player.lastMessage);

        equip();
        class_1792 other = new class_1792(new class_1792.class_1793());
        for (int slot = 0; slot < 36; slot++) {
            give(slot, other, 64);
        }
        press(G);
        assertFalse(wearing(player));
        assertTrue(world.droppedItems.get(0).method_31574(class_1802.field_8810));
    }

    @Test
    void aPressWhileNotConnectedIsUsedUp() {
        class_310 offline = new class_310();
        give(0, class_1802.field_8810, 1);
        class_304.press(V);
        offline.tick();
        offline.connect(player);
        offline.tick();
        assertFalse(wearing(player));
        assertEquals(1, slot(0).method_7947());
    }

    @Test
    void theWornTorchKeepsALightAtThePlayer() {
        world.method_8652(FEET, class_2246.SHORT_GRASS.method_9564(), 2);
        equip();
        world.tick();
        assertTrue(block(FEET).method_27852(class_2246.field_31037));
        assertEquals(14, block(FEET).level());

        player.pos = new class_2338(1, 64, 0);
        world.tick();
        assertTrue(block(FEET).method_26215());
        assertTrue(block(player.pos).method_27852(class_2246.field_31037));
    }

    @Test
    void theLightGoesToTheFirstFreeSpotOrNowhere() {
        equip();
        stone(FEET);
        world.tick();
        assertTrue(block(FEET.method_10084()).method_27852(class_2246.field_31037));
        stone(FEET.method_10084());
        world.tick();
        assertTrue(block(FEET.method_10074()).method_27852(class_2246.field_31037));

        player.pos = new class_2338(5, 64, 0);
        stone(player.pos);
        stone(player.pos.method_10084());
        stone(player.pos.method_10074());
        world.tick();
        assertTrue(block(FEET.method_10074()).method_26215());
        for (class_2338 pos : new class_2338[] {player.pos, player.pos.method_10084(), player.pos.method_10074()}) {
            assertSame(class_2246.STONE, block(pos).block());
        }
    }

    private void stone(class_2338 pos) {
        world.method_8652(pos, class_2246.STONE.method_9564(), 2);
    }

    @Test
    void theLightGoesWhenTheTorchIsTakenOffOrThePlayerLeaves() {
        equip();
        world.tick();
        press(G);
        world.tick();
        assertTrue(block(FEET).method_26215());

        press(V);
        world.tick();
        assertTrue(block(FEET).method_27852(class_2246.field_31037));
        world.method_18456().remove(player);
        world.tick();
        assertTrue(block(FEET).method_26215());
    }

    @Test
    void theWornTorchIsSavedWithThePlayer() {
        equip();
        for (boolean worn : new boolean[] {true, false}) {
            class_11372 save = new class_11372();
            player.method_5652(save);
            class_3222 loaded = new class_3222(world, FEET);
            loaded.method_5749(new class_11368(save));
            assertEquals(worn, wearing(loaded));
            press(G);
        }
        class_3222 fresh = new class_3222(world, FEET);
        fresh.method_5749(new class_11368(new class_11372()));
        assertFalse(wearing(fresh));
    }

    @Test
    void theWornTorchDropsOnDeathAndCarriesOverAtRespawn() {
        equip();
        class_3222 returned = new class_3222(world, FEET);
        returned.method_14203(player, true);
        assertTrue(wearing(returned));

        player.method_16078(world);
        assertTrue(world.droppedItems.stream().anyMatch(stack -> stack.method_31574(class_1802.field_8810)));
        assertFalse(wearing(player));
        class_3222 respawned = new class_3222(world, FEET);
        respawned.method_14203(player, false);
        assertFalse(wearing(respawned));
    }

    @Test
    void everyClientDrawsTheWornTorchOnTheBelt() {
        class_1007 renderer = new class_1007(new class_5617.class_5618(), false);
        class_4587 matrices = new class_4587();
        Matrix4f before = new Matrix4f(matrices.peek());
        class_11659 queue = new class_11659();
        renderer.renderFrame(player, matrices, queue, 15);
        assertTrue(queue.submitted.isEmpty());

        equip();
        renderer.renderFrame(player, matrices, queue, 15);
        assertEquals(1, queue.submitted.size());
        class_11659.Item item = queue.submitted.get(0);
        assertTrue(item.stack().method_31574(class_1802.field_8810));
        assertSame(class_811.field_4323, item.displayContext());
        assertTrue(item.matrix().determinant() < 0);
        Vector3f pivot = new Vector3f(renderer.getModel().field_3391.pivot).div(16);
        assertNotEquals(pivot, item.matrix().getTranslation(new Vector3f()));
        assertEquals(before, matrices.peek());

        press(G);
        queue.submitted.clear();
        renderer.renderFrame(player, matrices, queue, 15);
        assertTrue(queue.submitted.isEmpty());
    }
}
