// Stand-in for the Alibaba cloud push SDK (not served): a push message; the app only passes it on.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
}
