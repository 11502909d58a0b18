/*
 * Offers range tests: full containment in either direction, partial overlap, snapping to the
 * nearer end, and shifting by an offset.
 */
package com.talrera.lansiu.bean.common;

/**
 * A text range from (inclusive) to (exclusive) held by a mention in AitEditText. Ranges sort by
 * their start.
 */
public class RangBean implements Comparable<RangBean> {
    private int from;
    private int to;

    public RangBean(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /**
     * True when this range lies wholly inside start..end.
     */
    public boolean isWrapped(int start, int end) {
        return from >= start && to <= end;
    }

    /**
     * True when start or end falls strictly inside this range.
     */
    public boolean isWrappedBy(int start, int end) {
        // Example: for range 5..10, start 7 gives true, but start 5 or end 10 alone gives false,
        // because the ends themselves are excluded.
        return (start > from && start < to) || (end > from && end < to);
    }

    /**
     * True when start..end lies inside this range, its ends included.
     */
    public boolean contains2(int start, int end) {
        return from <= start && to >= end;
    }

    /**
     * The range end nearer to value.
     */
    public int getAnchorPosition(int value) {
        // Compares the distance to each end, and a tie goes to "to". Example: range 4..10 with
        // value 7 gives 3-3=0, so 10 is returned.
        if ((value - from) - (to - value) >= 0) {
            return to;
        } else {
            return from;
        }
    }

    /**
     * Shifts both ends by the same amount, which keeps the length; a negative offset moves the
     * range left.
     */
    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }

    @Override
    public int compareTo(RangBean o) {
        return from - o.from;
    }
}
