/*
 * Implements a bobber tied to ModItems.BAMBOO_FISHING_ROD. When the world's field_9236 is false,
 * reeling it in draws one weighted-random catch from a fixed pool of vanilla and mod items.
 * method_6957 first asks method_6959 whether the owner still qualifies. It then either handles the
 * entity from method_26957 or, while the hook countdown read through FishingBobberAccessor is
 * positive, draws the catch and spawns it. Every path past that guard ends with method_31472 and
 * returns a result code.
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

public class BambooFishingBobberEntity extends class_1536 {

    public BambooFishingBobberEntity(class_1299<? extends class_1536> type, class_1937 world,
                                     int luckOfTheSeaLevel, int lureLevel) {
        super(type, world, luckOfTheSeaLevel, lureLevel);
    }

    public BambooFishingBobberEntity(class_1299<? extends class_1536> entityType, class_1937 world) {
        super(entityType, world);
    }

    public BambooFishingBobberEntity(class_1657 thrower, class_1937 world, int luckOfTheSeaLevel, int lureLevel) {
        super(thrower, world, luckOfTheSeaLevel, lureLevel);
    }

    /**
     * Returns false only when every condition holds. The rod may be in either hand, and a
     * method_5858 value of exactly 1024 still passes. Otherwise the method calls method_31472
     * itself before returning true, so the caller does not repeat that call.
     */
    @Override
    protected boolean method_6959(class_1657 player) {
        class_1799 mainHandStack = player.method_6047();
        class_1799 offHandStack = player.method_6079();
        boolean hasRodInMainHand = mainHandStack.method_31574(ModItems.BAMBOO_FISHING_ROD);
        boolean hasRodInOffHand = offHandStack.method_31574(ModItems.BAMBOO_FISHING_ROD);

        if (!player.method_31481() && player.method_5805() && (hasRodInMainHand || hasRodInOffHand) && !(this.method_5858(player) > 1024.0D)) {
            return false;
        } else {
            method_31472();
            return true;
        }
    }

    /**
     * Non-static inner class, so each entry also holds a reference to the enclosing bobber.
     * getItem returns the stored stack itself, not a copy.
     */
    private class ItemWithWeight {
        class_1799 itemStack;
        /**
         * Relative weight for the cumulative draw. The draw scales its random value by the actual
         * sum of weights, so totals other than 100 would also work.
         */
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
     * Result codes: 3 when the method_26957 entity is a class_1542, 5 for any other such entity,
     * and 1 after a catch is drawn. 2 is returned whenever method_24828 is true and overrides all
     * of these. 0 means the guard failed or neither branch applied.
     */
    @Override
    public int method_6957(class_1799 usedItem) {
        class_1657 playerEntity = this.method_6947();

        if (!this.method_37908().field_9236 && playerEntity != null && !method_6959(playerEntity)) {
            int result = 0;
            // Consulted only when method_26957 is null, so a present entity takes precedence over
            // a pending catch.
            int hookCountdown = ((FishingBobberAccessor)this).getHookCountdown();
            if (this.method_26957() != null) {
                this.method_6954(this.method_26957());
                class_174.field_1203.method_8939((class_3222)playerEntity, usedItem, this, Collections.emptyList());
                this.method_37908().method_8421(this, (byte)31);
                result = this.method_26957() instanceof class_1542 ? 3 : 5;
            } else if (hookCountdown > 0) {

                ObjectArrayList<ItemWithWeight> pool = new ObjectArrayList<>();
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_17524), 5.0));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8745), 4.7));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8600), 5.0));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8276), 5.0));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8606), 5.0));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_8794), 0.2));
                pool.add(new ItemWithWeight(new class_1799(class_1802.field_28410), 0.1));

                // The seven vanilla entries above sum to 25 and these eight sum to 75
                // (14+12+14+3+12+5+5+10). The pool therefore totals 100, and a mod item comes up
                // three times in four.
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_TILAPIA), 14));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_CARP), 12));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_ANCHOVETA), 14));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_SHRIMP), 3));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_TUNA), 12));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_CRAB), 5));
                pool.add(new ItemWithWeight(new class_1799(ModItems.STARFISH), 5));
                pool.add(new ItemWithWeight(new class_1799(ModItems.RAW_HERING), 10));
                // Weighted random pick of a single catch
                double totalWeight = pool.stream().mapToDouble(weighted -> weighted.percent).sum();
                // Example: if method_43058 gives 0.3, randomValue is 30. The running sums go 5,
                // 9.7, 14.7, 19.7, 24.7, 24.9, 25, then 39, which is the first sum at or above 30,
                // so RAW_TILAPIA is chosen.
                double randomValue = field_5974.method_43058() * totalWeight;
                ObjectArrayList<class_1799> list = new ObjectArrayList<>();
                double cumulativeWeight = 0.0;
                for (ItemWithWeight weightedItem : pool) {
                    cumulativeWeight += weightedItem.percent;
                    // The test is inclusive, so a value exactly on an interval's upper edge picks
                    // that entry. A value of 0 picks the first entry.
                    if (randomValue <= cumulativeWeight) {
                        list.add(weightedItem.getItem());
                        break;
                    }
                }

                // Called before spawning, with a list holding at most one stack because the loop
                // breaks on its first match.
                class_174.field_1203.method_8939((class_3222)playerEntity, usedItem, this, list);

                for (class_1799 itemStack : list) {
                    class_1542 itemEntity = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), itemStack);
                    double dx = playerEntity.method_23317() - this.method_23317();
                    double dy = playerEntity.method_23318() - this.method_23318();
                    double dz = playerEntity.method_23321() - this.method_23321();
                    double pullSpeed = 0.1;
                    // Horizontal speed is a tenth of the offset to the player. The upward part
                    // adds 0.08 times the square root of the distance. Example: dx 4, dy 0, dz 3
                    // gives distance 5, a lift of about 0.179, and a velocity of (0.4, 0.179,
                    // 0.3).
                    itemEntity.method_18800(dx * pullSpeed, dy * pullSpeed + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08, dz * pullSpeed);
                    this.method_37908().method_8649(itemEntity);
                    playerEntity.method_37908().method_8649(new class_1303(playerEntity.method_37908(), playerEntity.method_23317(), playerEntity.method_23318() + 0.5D, playerEntity.method_23321() + 0.5D, this.field_5974.method_43048(6) + 1));
                    if (itemStack.method_31573(class_3489.field_15527)) {
                        playerEntity.method_7339(class_3468.field_15391, 1);
                    }
                }

                result = 1;
            }

            // Checked after both branches, so a true method_24828 replaces 0, 1, 3 or 5 with 2.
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
