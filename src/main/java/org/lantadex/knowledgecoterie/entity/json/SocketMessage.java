/*
 * A new instance already has type TYPE_LOGIN and an empty token, so building a login packet needs
 * only setToken.
 */
package org.lantadex.knowledgecoterie.entity.json;

import java.io.Serializable;

/**
 * socket信息包
 */
public final class SocketMessage implements Serializable {

    /**
     * 登录
     */
    public static final int TYPE_LOGIN = 2;
    /**
     * Holds no state; its private constructor allows only this one instance.
     */
    public static final Companion Companion = new Companion();
    private int type = TYPE_LOGIN;
    private String token = "";

    public final String getToken() {
        return this.token;
    }

    public final int getType() {
        return this.type;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
