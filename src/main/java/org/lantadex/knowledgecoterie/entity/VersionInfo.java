/*
 * Mutable holder of three strings (file url, name and updater) that all stay null until their
 * setters run; there are no defaults or checks, so callers must handle null reads.
 */
package org.lantadex.knowledgecoterie.entity;

public final class VersionInfo {
    private String fileUrl;
    private String name;
    private String updater;

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUpdater() {
        return this.updater;
    }

    public final void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUpdater(String updater) {
        this.updater = updater;
    }
}
