/*
 * A fishing bobber subclass whose retrieval (method_6957) either deals with whatever the bobber
 * has hooked or, while a bite is pending, draws one stack from a weighted pool of vanilla and mod
 * items and launches it toward the player. The hook countdown is read through
 * FishingBobberAccessor, and method_6959 runs first on every retrieval, removing the bobber once
 * its owner can no longer use it. The method returns a small integer code that depends on which
 * branch ran.
 */
package net.privivo.fishingparadise.entity;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Collections;

import net.privivo.fishingparadise.item.ModItems;
import net.privivo.fishingparadise.mixin.FishingBobberAccessor;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1536;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3489;

public class WoodenFishingBobberEntity extends class_1536 {

    public WoodenFishingBobberEntity(class_1299<? extends class_1536> type, class_1937 world, int luckOfTheSeaLevel, int lureLevel) {
        super(type, world, luckOfTheSeaLevel, lureLevel);
    }

    public WoodenFishingBobberEntity(class_1299<? extends class_1536> entityType, class_1937 world) {
        super(entityType, world);
    }

    public WoodenFishingBobberEntity(class_1657 thrower, class_1937 world, int luckOfTheSeaLevel, int lureLevel) {
        super(thrower, world, luckOfTheSeaLevel, lureLevel);
    }

    @Override
    protected boolean method_6959(class_1657 player) {
        class_1799 mainHandStack = player.method_6047();
        class_1799 offHandStack = player.method_6079();
        boolean hasRodInMainHand = mainHandStack.method_31574(ModItems.WOODEN_FISHING_ROD);
        boolean hasRodInOffHand = offHandStack.method_31574(ModItems.WOODEN_FISHING_ROD);
        // Because && binds tighter than ||, the rod test fails only when neither hand holds the
        // wooden rod. The bobber is also discarded when the player is removed, not alive, or
        // further than 1024.0 as measured by method_5858.
        if (player.method_31481() || !player.method_5805() || !hasRodInMainHand && !hasRodInOffHand || this.method_5858(player) > 1024.0) {
            this.method_31472();
            return true;
        }
        return false;
    }

    @Override
    public int method_6957(class_1799 usedItem) {
        class_1657 playerEntity = method_6947();
        // The work happens only where field_9236 is false and the bobber has an owner. If
        // method_6959 is true, it has already discarded the bobber, so the method simply returns
        // 0.
        if (!this.method_37908().field_9236 && playerEntity != null && !method_6959(playerEntity)) {
            int result = 0;
            int hookCountdown = ((FishingBobberAccessor) this).getHookCountdown();
            // A hooked entity takes precedence over a pending bite. The result is 3 when that
            // entity is a class_1542 and 5 otherwise.
            if (this.method_26957() != null) {
                this.method_6954(this.method_26957());
                // No loot is produced on this path, so the trigger receives an empty list.
                class_174.field_1203.method_8939((class_3222) playerEntity, usedItem, this, Collections.emptyList());
                this.method_37908().method_8421(this, (byte) 31);
                result = this.method_26957() instanceof class_1542 ? 3 : 5;
            } else if (hookCountdown > 0) {
                // The pool is rebuilt on every retrieval. List order matters, because the
                // cumulative walk below gives each entry the interval that follows all earlier
                // weights.
                ObjectArrayList<ItemWithWeight> pool = new ObjectArrayList<>();

                pool.add(new ItemWithWeight(new class_1799(class_1802.field_17524), 5));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8745), 4.7));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8600), 5));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8276), 5));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8606), 5));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8794), 0.2));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_28410), 0.1));

                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_TILAPIA), 14));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_CARP), 12));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_ANCHOVETA), 14));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_SHRIMP), 3));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_TUNA), 12));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_CRAB), 5));
                pool.add(new ItemWithWeight(new class_1799(ModItems.STARFISH), 5));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_HERING), 10));

                // Weighted random pick: the first entry whose running weight reaches the random value wins
                double totalPercent = pool.stream().mapToDouble(entry -> entry.percent).sum();
                // The draw lies in [0, total), total here being 100.0 (four 5s, 4.7, 0.2, 0.1, 14,
                // 12, 14, 3, 12, 5, 5, 10), so each weight reads as a percent; e.g. a draw of 27.3
                // passes 25.0 after the seven vanilla entries and lands on tilapia, whose running
                // total is 39.0.
                double randomValue = field_5974.method_43058() * totalPercent;

                ObjectArrayList<class_1799> list = new ObjectArrayList<>();
                double cumulativePercent = 0;

                for (ItemWithWeight item : pool) {
                    cumulativePercent += item.percent;
                    if (randomValue <= cumulativePercent) {
                        list.add(item.getItem());
                        break;
                    }
                }

                // The trigger is fired with the picked stacks before any of them is spawned.
                class_174.field_1203.method_8939((class_3222) playerEntity, usedItem, this, list);

                for (class_1799 itemStack : list) {
                    class_1542 itemEntity = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), itemStack);
                    double dx = playerEntity.method_23317() - this.method_23317();
                    double dy = playerEntity.method_23318() - this.method_23318();
                    double dz = playerEntity.method_23321() - this.method_23321();
                    double pullSpeed = 0.1;
                    // Each stack moves 0.1 of the offset toward the player, plus an upward term of
                    // 0.08 times the fourth root of the distance. For example, a player 16 away
                    // horizontally gives an x velocity of 1.6 and a y velocity of sqrt(sqrt(256))
                    // * 0.08 = 0.32.
                    itemEntity.method_18800(dx * pullSpeed, dy * pullSpeed + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08, dz * pullSpeed);
                    this.method_37908().method_8649(itemEntity);
                    // For every stack, a second entity is also spawned at the player, shifted 0.5
                    // in y and z, with value method_43048(6) + 1.
                    playerEntity.method_37908().method_8649(new class_1303(playerEntity.method_37908(), playerEntity.method_23317(), playerEntity.method_23318() + 0.5, playerEntity.method_23321() + 0.5, this.field_5974.method_43048(6) + 1));
                    // Only stacks in tag field_15527 add 1 to player stat field_15391.
                    if (itemStack.method_31573(class_3489.field_15527)) {
                        playerEntity.method_7339(class_3468.field_15391, 1);
                    }
                }

                // A result of 1 marks a successful draw from the pool.
                result = 1;
            }

            // A true method_24828 overrides any earlier code, so a hooked entity that would give 5
            // returns 2 instead.
            if (this.method_24828()) {
                result = 2;
            }

            // Every retrieval that passes the owner check discards the bobber, even when nothing
            // was hooked and no bite was pending, which returns 0.
            this.method_31472();
            return result;
        } else {
            return 0;
        }
    }

    /**
     * Pairs a stack with its relative weight. Only each weight's share of the summed total affects
     * the draw.
     */
    private class ItemWithWeight {
        class_1799 itemStack;
        double percent;

        public ItemWithWeight(class_1799 itemStack, double percent) {
            this.itemStack = itemStack;
            this.percent = percent;
        }

        public class_1799 getItem() {
            return this.itemStack;
        }
    }
}
