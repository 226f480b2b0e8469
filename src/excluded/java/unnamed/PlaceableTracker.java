/*
 * Tracks a float value per key in three parallel arrays that share one size, with a state byte per
 * entry. Between applyChanges calls, put records new keys and changed values. applyChanges turns
 * those states into work: newly added keys are passed to L1 on a placeable, and keys in state 1 or
 * 2 pull node sets from the given map, whose live LayoutNodes get C1(false) or G1(false). It then
 * drops entries no put touched and marks the rest stale.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.collection.ScatterSet;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadCapablePlaceable;

import java.util.Arrays;

public final class PlaceableTracker {
    /**
     * Gathers node sets from the map during applyChanges; emptied at the end of each call.
     */
    public NodeSet lookaheadNodes;
    public androidx.compose.ui.layout.n[] keys;
    public float[] values;
    // 0 = unchanged, 1 = value changed, 2 = not updated since the last apply, 3 = newly added
    public byte[] states;
    /**
     * Receives keys found in state 3 during applyChanges; emptied at the end of each call.
     */
    public final NodeSet removedNodes;
    /**
     * Count of live entries; keys, values and states are meaningful only below it, and keys slots
     * at or above it are null.
     */
    public int size;

    public PlaceableTracker() {
        this.keys = new androidx.compose.ui.layout.n[32];
        this.values = new float[32];
        this.states = new byte[32];
        this.lookaheadNodes = ScatterSetFactory.create();
        this.removedNodes = ScatterSetFactory.create();
    }

    public final void clear() {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            this.keys[index] = null;
            this.values[index] = Float.NaN;
            this.states[index] = 0;
        }
        this.size = 0;
    }

    public final boolean contains(androidx.compose.ui.layout.n line) {
        return ArraysKt.contains(this.keys, line);
    }

    public final float getValueOrDefault(androidx.compose.ui.layout.n line, float defaultValue) {
        // Scans the whole keys array linearly; a missing key yields the default, for example 0f
        // from getValueOrDefault(k, 0f) on an empty tracker.
        int index = ArraysKt.indexOf(this.keys, line);
        return index < 0 ? defaultValue : values[index];
    }

    public final void applyChanges(boolean lookaheadOverride, LookaheadCapablePlaceable placeable, MeasurePolicyMap map) {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            // State 0 adds nothing, state 3 adds the key to removedNodes, and states 1 and 2 add
            // the key's node set only when map is non-null.
            byte state = this.states[index];
            if (state != 3) {
                if (state != 0 && map != null) {
                    androidx.compose.ui.layout.n line = this.keys[index];
                    line.getClass();
                    NodeSet nodeSet = (NodeSet) map.get(line);
                    if (nodeSet != null) {
                        this.lookaheadNodes.addAll(nodeSet);
                    }
                }
            } else {
                NodeSet nodeSet2 = this.removedNodes;
                androidx.compose.ui.layout.n line = this.keys[index];
                line.getClass();
                nodeSet2.add(line);
            }
        }
        // drop keys that were not updated since the last pass and compact the rest
        int currentSize = this.size;
        int staleCount = 0;
        for (int index = 0; index < currentSize; index++) {
            if (this.states[index] == 2) {
                staleCount++;
            } else if (staleCount > 0) {
                androidx.compose.ui.layout.n[] lines = this.keys;
                lines[index - staleCount] = lines[index];
                this.values[index - staleCount] = this.values[index];
            }
            // Every slot below the old size becomes 2, survivors included, so states need no
            // shifting and all remaining entries read stale until a put touches them. For example,
            // states [0,2,1,2] with keys [A,B,C,D] give staleCount 2, keys [A,C] and size 2.
            this.states[index] = 2;
        }
        int sizeBefore = this.size;
        // Nulls the vacated tail so indexOf and contains no longer match dropped keys.
        for (int index = sizeBefore - staleCount; index < sizeBefore; index++) {
            this.keys[index] = null;
        }
        this.size -= staleCount;
        // E1 is called once; each L1 call goes to its result when non-null, otherwise to placeable
        // itself.
        LookaheadCapablePlaceable placeable1 = placeable.E1();
        ScatterSet scatterSet = this.removedNodes;
        Object[] copyKeys = scatterSet.b;
        long[] copyMetadata = scatterSet.a;
        // Each metadata word covers a group of 8 slots, and a group whose word fails the mask test
        // is skipped. The group at index length yields only 7 slots, and the scan stops after it.
        int length = copyMetadata.length - 2;
        if (length >= 0) {
            int slotIndex = 0;
            while (true) {
                long metadata = copyMetadata[slotIndex];
                if ((((~metadata) << 7) & metadata & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotCount = 8 - ((~(slotIndex - length)) >>> 31);
                    for (int bitIndex = 0; bitIndex < slotCount; bitIndex++) {
                        // A slot is visited when its low metadata byte is below 128; its element
                        // sits at group index times 8 plus slot index, and the word shifts one
                        // byte per slot.
                        if ((255 & metadata) < 128) {
                            (placeable1 == null ? placeable : placeable1).L1((androidx.compose.ui.layout.n) copyKeys[(slotIndex << 3) + bitIndex]);
                        }
                        metadata >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (slotIndex == length) {
                    break;
                } else {
                    slotIndex++;
                }
            }
        }
        this.removedNodes.clear();
        ScatterSet scatterSet2 = this.lookaheadNodes;
        Object[] copyKeys2 = scatterSet2.b;
        long[] copyMetadata2 = scatterSet2.a;
        int length2 = copyMetadata2.length - 2;
        if (length2 >= 0) {
            int slotIndex2 = 0;
            while (true) {
                long metadata2 = copyMetadata2[slotIndex2];
                if ((((~metadata2) << 7) & metadata2 & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotCount2 = 8 - ((~(slotIndex2 - length2)) >>> 31);
                    for (int bitIndex2 = 0; bitIndex2 < slotCount2; bitIndex2++) {
                        if ((metadata2 & 255) < 128) {
                            // Elements are LayoutNodeReference; a null from get is skipped.
                            LayoutNode layoutNode = (LayoutNode) ((LayoutNodeReference) copyKeys2[(slotIndex2 << 3) + bitIndex2]).get();
                            if (layoutNode != null) {
                                if (lookaheadOverride) {
                                    layoutNode.C1(false);
                                } else {
                                    layoutNode.G1(false);
                                }
                            }
                        }
                        metadata2 >>= 8;
                    }
                    if (slotCount2 != 8) {
                        break;
                    }
                }
                if (slotIndex2 == length2) {
                    break;
                } else {
                    slotIndex2++;
                }
            }
        }
        this.lookaheadNodes.clear();
    }

    public final void put(androidx.compose.ui.layout.n line, float value) {
        int index = ArraysKt.indexOf(this.keys, line);
        // A new key is appended in state 3. When every slot is full, all three arrays double
        // together, for example from 32 to 64, keeping indices aligned.
        if (index < 0) {
            int count = this.size;
            androidx.compose.ui.layout.n[] lines = this.keys;
            if (count == lines.length) {
                int newCapacity = count * 2;
                this.keys = Arrays.copyOf(lines, newCapacity);
                this.values = Arrays.copyOf(this.values, newCapacity);
                this.states = Arrays.copyOf(this.states, newCapacity);
            }
            this.keys[count] = line;
            this.states[count] = 3;
            this.values[count] = value;
            this.size++;
            return;
        }
        float[] currentValues = this.values;
        // An equal value changes only a stale entry, which goes back to 0 so the next applyChanges
        // keeps it; states 1 and 3 stay as they are. Because float == never holds for NaN, putting
        // NaN always counts as a change.
        if (currentValues[index] == value) {
            byte[] currentStates = this.states;
            if (currentStates[index] == 2) {
                currentStates[index] = 0;
                return;
            }
            return;
        }
        // A different value sets state 1 even for a key added since the last applyChanges, so that
        // key is then handled as changed, not added.
        currentValues[index] = value;
        this.states[index] = 1;
    }
}
