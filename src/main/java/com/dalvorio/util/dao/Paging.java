package com.dalvorio.util.dao;

/**
 * The old API's page cursor: page counts from 1, rows is the page size, total the count of all rows
 * as the server reports it.
 */
public class Paging {
    private int page;
    private int rows;
    private int total;

    /**
     * For fastjson, which fills it from the server's "paging".
     */
    public Paging() {
    }

    public Paging(int page, int rows) {
        this.page = page;
        this.rows = rows;
    }

    /**
     * Pages needed for total: 120 rows of 50 give 3; 0 while total is unknown.
     */
    public int getMaxPage() {
        return rows <= 0 ? 0 : (total + rows - 1) / rows;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    /**
     * Index of the page's first row: page 3 of 50 starts at 100.
     */
    public int getStart() {
        return (page - 1) * rows;
    }

    public int getTotal() {
        return total;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
