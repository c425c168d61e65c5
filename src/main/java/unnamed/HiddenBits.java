package unnamed;

import java.util.BitSet;

/**
 * One bit per child of the recycler view, set for the hidden ones.
 */
public final class HiddenBits {
    public BitSet bits = new BitSet();

    // The bits at and above index move up by one.
    public void insert(int index, boolean hidden) {
        // Bits from index upward are copied out, cleared, then set back one position higher.
        // Math.max keeps the range valid when index is past the last set bit. With bits 1 and 3, a
        // hidden insert at 2 moves 3 to 4 and sets 2, giving 1, 2, 4.
        BitSet above = this.bits.get(index, Math.max(index, this.bits.length()));
        this.bits.clear(index, Math.max(index, this.bits.length()));
        for(int i = above.nextSetBit(0); i >= 0; i = above.nextSetBit(i + 1)) {
            this.bits.set(index + 1 + i);
        }

        this.bits.set(index, hidden);
    }

    // The bits above index move down by one.
    public void remove(int index) {
        // Removing 2 from 1, 2, 4 clears 2 and moves 4 down to 3, giving 1, 3.
        BitSet above = this.bits.get(index + 1, Math.max(index + 1, this.bits.length()));
        this.bits.clear(index, Math.max(index, this.bits.length()));
        for(int i = above.nextSetBit(0); i >= 0; i = above.nextSetBit(i + 1)) {
            this.bits.set(index + i);
        }
    }

    public int countBefore(int index) {
        // Counts the set bits from 0 to index minus one; a negative index throws.
        return this.bits.get(0, index).cardinality();
    }

    public boolean isSet(int index) {
        return this.bits.get(index);
    }

    @Override
    public String toString() {
        return this.bits.toString();
    }
}
