/*
 * Implements a bobber tied to ModItems.NETHERITE_FISHING_ROD. Its pool mixes three mod creatures
 * with vanilla items, and a drawn catch is spawned only when a further method_43048 roll succeeds.
 * The flow otherwise matches the other bobbers. method_6957 proceeds only when field_9236 is false
 * and method_6959 accepts the owner, then handles the method_26957 entity or, with a positive hook
 * countdown, draws a stack. Each accepted call ends with method_31472.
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

public class NetheriteFishingBobberEntity extends class_1536 {

    public NetheriteFishingBobberEntity(class_1299<? extends class_1536> type, class_1937 world,
                                     int luckOfTheSeaLevel, int lureLevel) {
        super(type, world, luckOfTheSeaLevel, lureLevel);
    }

    public NetheriteFishingBobberEntity(class_1299<? extends class_1536> entityType, class_1937 world) {
        super(entityType, world);
    }

    public NetheriteFishingBobberEntity(class_1657 thrower, class_1937 world, int luckOfTheSeaLevel, int lureLevel) {
        super(thrower, world, luckOfTheSeaLevel, lureLevel);
    }

    /**
     * False only for an owner that passes method_31481 and method_5805, holds the netherite rod in
     * either hand, and has a method_5858 value of at most 1024. Any failure calls method_31472,
     * then returns true.
     */
    @Override
    protected boolean method_6959(class_1657 player) {
        class_1799 mainHandStack = player.method_6047();
        class_1799 offHandStack = player.method_6079();
        boolean hasRodInMainHand = mainHandStack.method_31574(ModItems.NETHERITE_FISHING_ROD);
        boolean hasRodInOffHand = offHandStack.method_31574(ModItems.NETHERITE_FISHING_ROD);

        if (!player.method_31481() && player.method_5805() && (hasRodInMainHand || hasRodInOffHand) && !(this.method_5858(player) > 1024.0D)) {
            return false;
        } else {
            method_31472();
            return true;
        }
    }

    /**
     * Entry of a stack and its weight. Being a non-static inner class, it also keeps a reference
     * to the bobber that built it.
     */
    private class ItemWithWeight {
        class_1799 itemStack;
        double percent;
        public ItemWithWeight(class_1799 itemStack, double percent) {
            this.itemStack = itemStack;
            this.percent = percent;
        }

        public class_1799 getItem() {
            return itemStack;
        }
    }

    /**
     * Codes: 3 or 5 from the method_26957 branch, 1 after a draw whether or not anything lands, 2
     * when method_24828 is true, and 0 otherwise.
     */
    @Override
    public int method_6957(class_1799 usedItem) {
        class_1657 playerEntity = this.method_6947();

        if (!this.method_37908().field_9236 && playerEntity != null && !method_6959(playerEntity)) {
            int result = 0;
            // Read before branching. It matters only when method_26957 is null.
            int hookCountdown = ((FishingBobberAccessor)this).getHookCountdown();
            if (this.method_26957() != null) {
                this.method_6954(this.method_26957());
                class_174.field_1203.method_8939((class_3222)playerEntity, usedItem, this, Collections.emptyList());
                this.method_37908().method_8421(this, (byte)31);
                result = this.method_26957() instanceof class_1542 ? 3 : 5;
            } else if (hookCountdown > 0) {

                ObjectArrayList<ItemWithWeight> pool = new ObjectArrayList<>();
                // OCTOPUS, SERPENT and ANGLERFISH together weigh 21 of the pool's total of 100.
                // The remaining 79 is vanilla items.
                pool.add(new ItemWithWeight(new class_1799(ModItems.OCTOPUS), 7.0));
                pool.add(new ItemWithWeight(new class_1799(ModItems.SERPENT), 7.0));
                pool.add(new ItemWithWeight(new class_1799(ModItems.ANGLERFISH), 7.0));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8864), 15.0));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8448), 14.0));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8207), 2.0));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_43201), 8.0));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8662), 20.0));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8434), 20.0));
                // Weighted random pick of a single catch
                double totalWeight = pool.stream().mapToDouble(weighted -> weighted.percent).sum();
                // Example: 0.55 gives 55. The running sums go 7, 14, 21, 36, 50, 52, then 60, so
                // the field_43201 entry is chosen.
                double randomValue = field_5974.method_43058() * totalWeight;
                ObjectArrayList<class_1799> list = new ObjectArrayList<>();
                double cumulativeWeight = 0.0;
                for (ItemWithWeight weightedItem : pool) {
                    cumulativeWeight += weightedItem.percent;
                    // The comparison is inclusive, so a value of 0 selects OCTOPUS.
                    if (randomValue <= cumulativeWeight) {
                        list.add(weightedItem.getItem());
                        break;
                    }
                }

                // Called before the landing roll, so it receives the drawn list even when nothing
                // is spawned.
                class_174.field_1203.method_8939((class_3222)playerEntity, usedItem, this, list);

                // The catch is only landed one time in three
                if (this.field_5974.method_43048(3) == 1) {
                    for (class_1799 itemStack : list) {
                        class_1542 itemEntity = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), itemStack);
                        double dx = playerEntity.method_23317() - this.method_23317();
                        double dy = playerEntity.method_23318() - this.method_23318();
                        double dz = playerEntity.method_23321() - this.method_23321();
                        double pullSpeed = 0.1;
                        // Example: dx 8, dy -1, dz 4 gives distance 9 and a lift of 0.08 × 3 =
                        // 0.24. The velocity is then (0.8, 0.14, 0.4).
                        itemEntity.method_18800(dx * pullSpeed, dy * pullSpeed + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08, dz * pullSpeed);
                        this.method_37908().method_8649(itemEntity);
                        playerEntity.method_37908().method_8649(new class_1303(playerEntity.method_37908(), playerEntity.method_23317(), playerEntity.method_23318() + 0.5D, playerEntity.method_23321() + 0.5D, this.field_5974.method_43048(6) + 1));
                        if (itemStack.method_31573(class_3489.field_15527)) {
                            playerEntity.method_7339(class_3468.field_15391, 1);
                        }
                    }
                }

                // Still 1 when the roll fails and no entity was spawned.
                result = 1;
            }

            // Applied last, so it replaces every earlier code with 2.
            if (this.method_24828()) {
                result = 2;
            }

            method_31472();
            return result;
        } else {
            return 0;
        }
    }
}
