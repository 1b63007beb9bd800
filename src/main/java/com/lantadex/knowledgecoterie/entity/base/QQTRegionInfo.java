package com.lantadex.knowledgecoterie.entity.base;

import com.dalvorio.common.thread.EventExecutor;

/**
 * One row of districtList.htm: a region's name and adCode, and whether it has a lower level
 * (hasChild 1).
 */
public class QQTRegionInfo {

    private String name;
    private long adCode;
    private int hasChild;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getAdCode() {
        return adCode;
    }

    public void setAdCode(long adCode) {
        this.adCode = adCode;
    }

    public boolean hasChild() {
        return hasChild == 1;
    }

    public void setHasChild(int hasChild) {
        this.hasChild = hasChild;
    }

    public static class QQTRegionInfoEvent extends EventExecutor.EventMessage<QQTRegionInfo> {
    }
}
