/*
 * Holds one page of rows together with the overall row count, and derives navigation values from
 * the page number, the page size and that total. The stored page may be below 1, but getNumber
 * clamps it to 1, and the position, has-next and has-previous values all read through that clamp.
 */
package org.lantadex.knowledgecoterie.model;

import java.util.List;

public class Paging<T> {
    private int total;

    private List<T> rows;
    private int limit = 50;
    private int page = 1;

    public final boolean getHasNext() {
        // With total 101 and limit 50 there are 3 pages, so page 3 reports no next page while page
        // 2 does.
        return getNumber() < getTotalPages();
    }

    public final boolean getHasPrevious() {
        return getNumber() > 1;
    }

    public final int getLimit() {
        return limit;
    }

    public final int getNumber() {
        // A page of 0 or a negative page is treated as page 1, while getPage still returns the raw
        // value.
        return Math.max(1, page);
    }

    public final int getNumberOfElements() {
        return rows != null ? rows.size() : 0;
    }

    public final int getPage() {
        return page;
    }

    public final int getPosition() {
        // Zero-based offset of the page's first row, e.g. page 3 with limit 50 gives 100.
        return (getNumber() - 1) * limit;
    }

    public final List<T> getRows() {
        return rows;
    }

    public final int getTotal() {
        return total;
    }

    public final int getTotalElements() {
        return Math.max(0, total);
    }

    public final int getTotalPages() {
        // A zero or negative total still counts as one page, so page 1 of an empty result is both
        // first and last.
        if (getTotalElements() == 0) return 1;
        // Rounds up, e.g. total 101 with limit 50 gives ceil(2.02) = 3.
        return (int) Math.ceil(((double) total) / limit);
    }

    public final boolean isFirst() {
        return !getHasPrevious();
    }

    public final boolean isLast() {
        return !getHasNext();
    }

    public final void setLimit(int value) {
        limit = value;
    }

    public final void setPage(int value) {
        page = value;
    }

    public final void setPosition(int value) {
        // Inverse of getPosition that rounds down to the containing page, e.g. position 120 with
        // limit 50 gives page 3.
        page = value / limit + 1;
    }

    public final void setRows(List<T> value) {
        rows = value;
    }

    public final void setTotal(int value) {
        total = value;
    }
}
